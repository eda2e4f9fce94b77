/*
 * Creates three composable lambda wrappers once, when the class loads, so that every composition
 * reuses the same instances instead of allocating new ones. Each wrapper is keyed by the integer
 * in its name and is passed false as its tracked argument.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons9 {

    public static final ComposableSingletons9 INSTANCE = new ComposableSingletons9();

    public static final ComposableLambda lambda$712905063 = ComposableLambdaKt.composableLambdaInstance(712905063, false, ComposableLambdas2.body712905063);

    public static final ComposableLambda lambda$_746063278 = ComposableLambdaKt.composableLambdaInstance(-746063278, false, ComposableLambdas2.bodyMinus746063278);

    public static final ComposableLambda lambda$_1631123752 = ComposableLambdaKt.composableLambdaInstance(-1631123752, false, ComposableLambdas2.bodyMinus1631123752);
}
