/*
 * Singleton holding two composable lambda instances, each built once when the class loads with its
 * fixed key, wrapping ComposableLambda3.libraryAddIcon and SecondComposableBody.INSTANCE
 * respectively.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeLambdaHolder {

    public static final ComposeLambdaHolder INSTANCE = new ComposeLambdaHolder();

    public static final ComposableLambda firstComposable = ComposableLambdaKt.composableLambdaInstance(-138321357, false, ComposableLambda3.libraryAddIcon);

    public static final ComposableLambda secondComposable = ComposableLambdaKt.composableLambdaInstance(-935516495, false, SecondComposableBody.INSTANCE);
}
