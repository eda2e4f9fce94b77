/*
 * Composable lambda that returns the safe-drawing window insets passed through
 * ComposeJvm.only_bOOhFvg with the side value from getHorizontal_JoeWqyM, wrapped in its own
 * replace group. It captures no state, so one shared INSTANCE serves every caller.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsetsSides;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;

public final class SafeDrawingHorizontalInsets implements Function2 {
    public static final SafeDrawingHorizontalInsets INSTANCE = new SafeDrawingHorizontalInsets();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        // The changed-flags int is used only for tracing.
        int i = ((Number) obj2).intValue();
        composer2.startReplaceGroup(-134608181);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-134608181, i, -1, "com.mirarel.nextory.epub.ui.ReaderFragment.createBinding.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ReaderFragment.kt:677)");
        }
        // getSafeDrawing is read through the composer, so the value comes from the current
        // composition.
        WindowInsets only_bOOhFvg = ComposeJvm.only_bOOhFvg(WindowInsets_androidKt.getSafeDrawing(WindowInsets.Companion, composer2, 6), ComposeJvm.getHorizontal_JoeWqyM());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The group is closed after tracing ends, so trace and group calls nest correctly.
        composer2.endReplaceGroup();
        return only_bOOhFvg;
    }
}
