/*
 * Holds two Compose lambdas as static singletons, each built once at class load by
 * composableLambdaInstance from a fixed integer key, an untracked flag and an implementation
 * object, so every caller shares the same instance.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdaHolder6 {
    public static final ComposableLambdaHolder6 INSTANCE = new ComposableLambdaHolder6();

    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(765513034, false, ReviewComposableLambdas.reviewMoreIcon);

    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(1169275197, false, ReviewListItemComposables.INSTANCE);
}
