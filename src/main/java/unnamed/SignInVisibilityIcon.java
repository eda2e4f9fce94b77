package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VisibilityOffKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stateless composable singleton that draws the visibility-off icon.
 */
public final class SignInVisibilityIcon implements Function2 {
    public static final SignInVisibilityIcon INSTANCE;

    static {
        INSTANCE = new SignInVisibilityIcon();
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Number number = (Number) changedArg;
        int intValue = number.intValue();
        // Draws unless the changed bits say the inputs are unchanged and the composer permits
        // skipping.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-115695006, intValue, -1, "com.mirarel.nextory.login.signin.ComposableSingletons$SignInScreenKt.lambda$-115695006.<anonymous> (SignInScreen.kt:363)");
            }
            // A null content description leaves the icon without accessibility text.
            IconKt.Icon_ww6aTOc(VisibilityOffKt.getVisibilityOff(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
