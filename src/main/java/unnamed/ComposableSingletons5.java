/*
 * Holds a single composable lambda, built once under a fixed key when the class loads, so every
 * composition reuses that instance.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons5 {
    public static final ComposableSingletons5 INSTANCE = new ComposableSingletons5();

    public static final ComposableLambda lambda$_6010438 = ComposableLambdaKt.composableLambdaInstance(-6010438, false, ComposableLambda3.INSTANCE$99);
}
