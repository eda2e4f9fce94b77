/*
 * Holds a single composable lambda around SleepTimerHintComposable, created once when the class
 * loads and shared by every reader of the static field.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons6 {
    public static final ComposableSingletons6 INSTANCE = new ComposableSingletons6();

    public static final ComposableLambda sleepTimerHint = ComposableLambdaKt.composableLambdaInstance(-910298135, false, SleepTimerHintComposable.INSTANCE);
}
