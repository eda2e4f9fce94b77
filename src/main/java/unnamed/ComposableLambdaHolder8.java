/*
 * Holds one shared, untracked composable lambda, built once at class load from
 * ComposableLambdas.snackBarContent under key 294211474.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdaHolder8 {
    public static final ComposableLambdaHolder8 INSTANCE = new ComposableLambdaHolder8();
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(294211474, false, ComposableLambdas.snackBarContent);
}
