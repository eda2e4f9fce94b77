/*
 * Compose content lambda for a suggestion card's column. It shows the stored text as one Text with
 * Dimens2.padding around it in the TextStyles2.body style. When the changed-flag argument shows
 * nothing changed and the composer can skip, it skips the group instead.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class SuggestionCardContent implements Function3 {
    public final String text;

    public SuggestionCardContent(String str) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope Card = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(Card, "$this$Card");
        // The changed flags are checked before composing, so a card with unchanged inputs keeps
        // its earlier output.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This trace start is matched by the traceEventEnd below; both run only while tracing
            // is on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1037471076, intValue, -1, "com.mirarel.nextory.ailibrarian.components.Suggestion.<anonymous>.<anonymous> (Suggestion.kt:41)");
            }
            Modifier padding = ComposeJvm.padding_3ABfNKs(Modifier.Companion, Dimens2.padding);
            TextStyle textStyle = TextStyles2.body;
            TextKt.Text__4IGK_g(this.text, padding, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65532);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
