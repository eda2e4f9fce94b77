/*
 * Holds two Compose lambda singletons, built once at class load, each wrapping a shared function
 * object under a fixed integer key so callers reuse one instance.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeLambdaHolder3 {
    public static final ComposeLambdaHolder3 INSTANCE = new ComposeLambdaHolder3();

    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(474102090, false, KidFormatsSubcomposeImageLambda.INSTANCE);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(372718720, false, KidFormatsSubcomposeLambda.INSTANCE);
}
