/*
 * Holds one composable lambda created at class load with a fixed key and tracking off, wrapping
 * the reviews item content.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdaHolder4 {
   public static final ComposableLambdaHolder4 INSTANCE = new ComposableLambdaHolder4();
   public static final ComposableLambda lambdaInstance = ComposableLambdaKt.composableLambdaInstance(1362743842, false, AllReviewsItemComposable.INSTANCE);
}
