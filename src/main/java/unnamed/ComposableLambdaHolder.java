/*
 * Holds three composable lambdas created once, at class initialization, when the class is first
 * used. Each wraps a singleton content object under a fixed key with tracking turned off, so every
 * caller shares the same instances.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdaHolder {
    public final static ComposableLambdaHolder instance = new ComposableLambdaHolder();

    public final static ComposableLambda firstLambda =
            ComposableLambdaKt.composableLambdaInstance(-1208420245, false, PlaceholderImageContent.instance);

    public final static ComposableLambda secondLambda =
            ComposableLambdaKt.composableLambdaInstance(-1845452511, false, RecommendedProductImageSlot.INSTANCE);

    public final static ComposableLambda thirdLambda =
            ComposableLambdaKt.composableLambdaInstance(2017204310, false, ComposableSingletonLambda.productCoverAvatarTest);
}
