/*
 * Holds four composable lambdas created once at class load, each wrapping a content body defined
 * elsewhere under a fixed key with tracking off, so callers share one instance instead of building
 * a lambda on each composition.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeLambdaHolder2 {
    public static final ComposeLambdaHolder2 INSTANCE = new ComposeLambdaHolder2();

    public static final ComposableLambda lambdaOne = ComposableLambdaKt.composableLambdaInstance(1351805029, false, ComposableLambdaSource.INSTANCE);
    public static final ComposableLambda lambdaTwo = ComposableLambdaKt.composableLambdaInstance(-753703686, false, ComposableLambdaSingletons2.arrowRightIconLambda);
    public static final ComposableLambda lambdaThree = ComposableLambdaKt.composableLambdaInstance(1960145438, false, ComposableLambdaSingletons2.kidProfileLambdaB);
    public static final ComposableLambda lambdaFour = ComposableLambdaKt.composableLambdaInstance(1868652356, false, ComposableLambdaSingletons2.kidProfileLambdaA);
}
