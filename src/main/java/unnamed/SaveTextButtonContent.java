/*
 * Singleton content lambda for a TextButton: inside the button's row scope it draws the localized
 * save label, underlined, in the textButton text style. It follows the usual composable pattern:
 * it checks the change flags, skips when allowed, and otherwise draws the text between paired
 * trace calls. It returns Unit.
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

public final class SaveTextButtonContent implements Function3 {
    public static final SaveTextButtonContent INSTANCE = new SaveTextButtonContent();

    @Override // unnamed.a41
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // Flags masked with 17 must equal 16 and the composer must allow skipping for the body to
        // be skipped. With flags 16 it may skip; with 17 the set low bit forces drawing.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Paired with the traceEventEnd below; both run only while tracing is active.
                ComposerKt.traceEventStart(-1160167121, intValue, -1, "com.mirarel.nextory.profile.subscription.ComposableSingletons$SubscriptionScreenKt.lambda$-1160167121.<anonymous> (SubscriptionScreen.kt:219)");
            }
            // The label comes from the global_action_save string resource, so it follows the
            // device locale.
            String stringResource = StringResources_androidKt.stringResource(R.string.global_action_save, composer, 0);
            TextStyles2Kt.getTextStyles(MaterialTheme.INSTANCE);
            TextStyle textStyle = TextStyles2.textButton;
            // Draws the label with underline decoration in the textButton style.
            ComposeJvm.Text__4IGK_g(stringResource, null, 0L, 0L, null, null, null, 0L, TextDecoration.Companion.getUnderline(), null, 0L, 0, false, 0, 0, null, textStyle, composer, 100663296, 0, 65278);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Keeps the previous output for this group when nothing changed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
