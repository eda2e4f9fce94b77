/*
 * Stateless composable lambda, shared through INSTANCE, that draws the ic_invisible drawable as an
 * icon on the sign-in screen. When Compose reports unchanged inputs and allows skipping, the
 * drawing is skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import com.mirarel.nextory.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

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
        // Drawing is skipped only when the low two bits equal 2 (inputs unchanged) and the
        // composer permits skipping.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-115695006, intValue, -1, "com.mirarel.nextory.login.signin.ComposableSingletons$SignInScreenKt.lambda$-115695006.<anonymous> (SignInScreen.kt:363)");
            }
            // The painter is passed with a null content description, and 48 and 12 are Compose's
            // changed-flags and defaults masks for the Icon call.
            ComposeJvm.Icon_ww6aTOc_3(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_invisible, composer, 0), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
