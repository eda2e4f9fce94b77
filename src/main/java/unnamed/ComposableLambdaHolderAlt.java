/*
 * Two ComposableLambda wrappers built once at class initialization, each pairing its own fixed key
 * with a block from ComposableSingletonLambda, so readers share one object per field.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdaHolderAlt {
    public static final ComposableLambdaHolderAlt INSTANCE = new ComposableLambdaHolderAlt();
    public static final ComposableLambda lambdaOne = ComposableLambdaKt.composableLambdaInstance(1060080778, false, ComposableSingletonLambda.pinCodeSettingsSectionHeader);
    public static final ComposableLambda lambdaTwo = ComposableLambdaKt.composableLambdaInstance(-795098471, false, ComposableSingletonLambda.pinCodeSettingsPreview);
}
