/*
 * Holds one composable lambda around ComposableLambdas.content, built once at class load with a
 * fixed key and tracking off.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class MessageLambdas {
    public static final MessageLambdas INSTANCE = new MessageLambdas();

    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(756754199, false, ComposableLambdas.content);
}
