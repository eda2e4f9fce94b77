/*
 * Stateless composable lambda, shared through INSTANCE, that draws the ic_visible drawable as an
 * Icon.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import com.mirarel.nextory.R;
import kotlin.Unit;

public final class VisibilityIconComposable implements Function2 {
    public static final VisibilityIconComposable INSTANCE = new VisibilityIconComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Draws unless the low two changed bits equal 2 and the composer allows skipping. In that
        // case it skips to the group end and draws nothing.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // The trace start and end markers surround the drawing only while tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(432629419, intValue, -1, "com.mirarel.nextory.login.signin.ComposableSingletons$SignInScreenKt.lambda$432629419.<anonymous> (SignInScreen.kt:372)");
            }
            ComposeJvm.Icon_ww6aTOc_3(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_visible, composer, 0), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
