/*
 * Holds one shared composable lambda with key 81417705 that is not tracked and wraps
 * CenteredBoxItem.INSTANCE, so callers reuse a single instance.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons4 {
    public static final ComposableSingletons4 INSTANCE = new ComposableSingletons4();

    public static final ComposableLambda lambda$81417705 = ComposableLambdaKt.composableLambdaInstance(81417705, false, CenteredBoxItem.INSTANCE);
}
