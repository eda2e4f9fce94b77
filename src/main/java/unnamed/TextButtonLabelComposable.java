/*
 * A shared singleton used as the content of a TextButton row. It shows the localized "change"
 * action label, underlined, in the theme's onSurface color and the buttonLabel text style. The
 * composable is skipped entirely when its inputs allow it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextDecoration;

import com.mirarel.nextory.R;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class TextButtonLabelComposable implements Function3 {
    public static final TextButtonLabelComposable INSTANCE = new TextButtonLabelComposable();

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        RowScope scope = (RowScope) p0;
        Composer $composer = (Composer) p1;
        int $changed = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        // Skips only when bit 4 is set, bit 0 is clear and the composer is skipping. For example,
        // $changed 16 gives 16 and may skip, while 17 gives 17 and always recomposes.
        if (($changed & 17) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1365493969, $changed, -1, "com.mirarel.nextory.profile.subscription.ComposableSingletons$SubscriptionScreenKt.lambda$1365493969.<anonymous> (SubscriptionScreen.kt:405)");
            }
            // The label is resolved from resources at every composition, so it follows the current
            // locale.
            String label = StringResources_androidKt.stringResource(R.string.global_action_change, $composer, 0);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            theme.getTypography($composer, MaterialTheme.$stable);
            // The text style comes from a fixed shared style, not from the typography read on the
            // line above.
            TextStyle style = TextStyles2.buttonLabel;
            // Only the text, color, decoration and style are supplied. The 65274 mask leaves every
            // other parameter at its default.
            ComposeJvm.Text__4IGK_g(label, null, ComposeJvm.getOnSurface_0d7_KjU(theme.getColorScheme($composer, MaterialTheme.$stable)), 0L, null, null, null, 0L, TextDecoration.Companion.getUnderline(), null, 0L, 0, false, 0, 0, null, style, $composer, 100663296, 0, 65274);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Both paths return Unit, whether the body was skipped or recomposed.
        return Unit.INSTANCE;
    }
}
