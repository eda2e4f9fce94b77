/*
 * Holds six composable lambdas, built once at class load. Each wraps a shared lambda or icon
 * instance under its own fixed key, so compositions reuse them instead of allocating new ones.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletonsDefaults {
    public static final ComposableSingletonsDefaults INSTANCE = new ComposableSingletonsDefaults();

    /**
     * False marks each wrapper as untracked; keys must stay distinct so each instance keeps its
     * own identity.
     */
    public static final ComposableLambda lambda$_1213712730 = ComposableLambdaKt.composableLambdaInstance(-1213712730, false, ComposableLambda2.INSTANCE$94);
    public static final ComposableLambda lambda$_115695006 = ComposableLambdaKt.composableLambdaInstance(-115695006, false, SignInVisibilityIcon.INSTANCE);
    public static final ComposableLambda lambda$1947060691 = ComposableLambdaKt.composableLambdaInstance(1947060691, false, ComposableLambda2.INSTANCE$93);
    public static final ComposableLambda lambda$1995089602 = ComposableLambdaKt.composableLambdaInstance(1995089602, false, ActionVisibilityIcon.INSTANCE);
    public static final ComposableLambda lambda$432629419 = ComposableLambdaKt.composableLambdaInstance(432629419, false, VisibilityIconComposable.INSTANCE);

    public static final ComposableLambda lambda$973788977 = ComposableLambdaKt.composableLambdaInstance(973788977, false, ComposableLambda2.INSTANCE$95);
}
