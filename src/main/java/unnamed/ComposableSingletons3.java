/*
 * Holds one composable lambda, created once when the class loads under a fixed key so that every
 * composition reuses it.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons3 {
    public static final ComposableSingletons3 INSTANCE = new ComposableSingletons3();

    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-334512345, false, ComposableContentLambda.INSTANCE);
}
