/*
 * Caches two untracked Compose lambdas as static fields, built once at class load from bodies held
 * in ComposableSingletonLambda, each under its own integer key so callers share one instance.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeSingletonsB {
    public static final ComposeSingletonsB INSTANCE = new ComposeSingletonsB();
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1698748931, false, ComposableSingletonLambda.lambda1Body);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(2003237709, false, ComposableSingletonLambda.lambda2Body);
}
