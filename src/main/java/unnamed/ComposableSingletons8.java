/*
 * Creates six composable lambda singletons, once at class load, each wrapping a content lambda
 * under its own fixed key. They are exposed as static fields on a shared INSTANCE holder.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons8 {
   public static final ComposableSingletons8 INSTANCE = new ComposableSingletons8();
   public static final ComposableLambda EmptyLambda;
   public static final ComposableLambda ErrorLambda;
   public static final ComposableLambda FooterLambda;
   public static final ComposableLambda HeaderLambda;
   public static final ComposableLambda ItemLambda;
   public static final ComposableLambda LoadingLambda;

   static {
      // The first argument is the key Compose uses to identify the lambda group, and each key here
      // differs; false creates the instance untracked.
      HeaderLambda = ComposableLambdaKt.composableLambdaInstance(-683094660, false, HeaderContentLambda.INSTANCE);
      FooterLambda = ComposableLambdaKt.composableLambdaInstance(-1527004420, false, FooterContentLambda.INSTANCE);
      ItemLambda = ComposableLambdaKt.composableLambdaInstance(-1165493540, false, ComposableLambdas2.AutocompleteSearchBox);
      EmptyLambda = ComposableLambdaKt.composableLambdaInstance(-1575631878, false, ComposableLambdas2.AutocompleteFoundation);
      ErrorLambda = ComposableLambdaKt.composableLambdaInstance(1258663646, false, ComposableLambdas2.AutocompletePlanet);
      LoadingLambda = ComposableLambdaKt.composableLambdaInstance(-794816725, false, ComposableLambdas2.AutocompleteNeuro);
   }
}
