/*
 * Holds three composable lambdas, each created once at class load around a shared content function
 * under a fixed key. The false flag marks them as not tracked, so the same instances are reused on
 * every composition.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons7 {
   public static final ComposableSingletons7 INSTANCE = new ComposableSingletons7();
   public static final ComposableLambda lambda1;
   public static final ComposableLambda lambda2;
   public static final ComposableLambda lambda3;

   static {
      lambda1 = ComposableLambdaKt.composableLambdaInstance(-2026082351, false, ComposableLambdaSingletons.splashPlaceholder);
      lambda2 = ComposableLambdaKt.composableLambdaInstance(58042563, false, ComposableLambdas.sortFilterResetButton);
      lambda3 = ComposableLambdaKt.composableLambdaInstance(1416308994, false, ComposableLambdaSingletons.sleepTimerHeaderButton);
   }
}
