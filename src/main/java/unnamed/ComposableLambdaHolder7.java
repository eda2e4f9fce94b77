/*
 * Holds one shared composable lambda, built once when the class loads from ComposableLambda3's
 * singleton under a fixed key and marked untracked.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdaHolder7 {
    public static final ComposableLambdaHolder7 INSTANCE = new ComposableLambdaHolder7();

    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-897811884, false, ComposableLambda3.INSTANCE);
}
