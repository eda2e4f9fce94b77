/*
 * Holds two composable lambdas, each built once when the class loads and shared as a static field.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons2 {
    public static final ComposableSingletons2 instance = new ComposableSingletons2();
    /**
     * The false flag creates the lambda untracked; the integer is its group key.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1641461642, false, SubcomposeImageLambda.INSTANCE);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-597602048, false, FillMaxSizeImageContentKt.getFillMaxSizeImageContent());
}
