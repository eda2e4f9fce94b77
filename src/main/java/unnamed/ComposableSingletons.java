/*
 * Holds five composable lambdas that are built once at class load, each wrapping a shared body
 * object under its own fixed integer key. The keys let the composition tell the lambdas apart.
 * Callers read these static fields instead of building new lambdas, so the same instances are
 * reused on every composition.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(1491159273, false, ContentLambdaHolder.INSTANCE);
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(-1885995360, false, HeaderLambdaHolder.INSTANCE);
    /**
     * The last three lambdas wrap bodies taken from LanguagesPageLambdas fields rather than holder
     * singletons.
     */
    public static final ComposableLambda sheetLambda = ComposableLambdaKt.composableLambdaInstance(-688013755, false, LanguagesPageLambdas.languagesPageListFirst);
    public static final ComposableLambda dialogLambda = ComposableLambdaKt.composableLambdaInstance(2131338579, false, LanguagesPageLambdas.languagesPageListThird);
    public static final ComposableLambda snackbarLambda = ComposableLambdaKt.composableLambdaInstance(1009034747, false, LanguagesPageLambdas.languagesPageListSecond);
}
