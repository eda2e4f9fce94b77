/*
 * Content lambda for an AnimatedContent showing loading text: for each target text it draws a
 * material3 Text with the captured modifier, alignment and style, bracketed by trace events when
 * tracing is on.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

public final class LoadingTextContent implements Function4 {
    public final Modifier modifier;
    public final TextAlign alignment;
    public final TextStyle style;

    public LoadingTextContent(Modifier modifier, TextAlign alignment, TextStyle style) {
        this.modifier = modifier;
        this.alignment = alignment;
        this.style = style;
    }

    @Override
    public final Object invoke(Object obj, Object str, Object composer, Object changed) {
        AnimatedContentScope it = (AnimatedContentScope) obj;
        AnnotatedString targetText = (AnnotatedString) str;
        Composer composer2 = (Composer) composer;
        int changed2 = ((Number) changed).intValue();
        // Both the scope receiver and the target text must be non-null; these checks throw before
        // anything is drawn.
        Intrinsics.checkNotNullParameter(it, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(targetText, "targetText");

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-760364081, changed2, -1,
                    "com.mirarel.nextory.common.compose.material3.LoadingText.<anonymous> (LoadingText.kt:82)");
        }
        TextAlign align = this.alignment;
        // i is changed2 shifted right by 3, and masking it with 14 keeps its bits 1 to 3, which
        // are bits 4 to 6 of changed2, as Text's flags; e.g. changed2 = 48 gives 6, and 6 & 14 =
        // 6.
        int i = changed2 >> 3;
        // Only the text, modifier, alignment and style are set; the other arguments are zeros and
        // nulls.
        ComposeJvm.Text_IbK3jfQ(targetText, this.modifier,
                0L, 0L, null, null, null, 0L, null,
                align, 0L, 0, false, 0, 0,
                null, null, this.style,
                composer2, i & 14, 0, 130556);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
