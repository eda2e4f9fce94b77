/*
 * Draws a small top app bar with a back icon for a collapsing toolbar, using transparent container
 * colours and the fixed title content held by BookCardToolbarLambdas. Compose calls it as a
 * Function2 with a Composer and changed flags, and it passes on the window size class and
 * Function0 given at construction.
 */
package unnamed;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CollapsingToolbarContent implements Function2 {
    public final WindowSizeClass $windowSizeClass;
    public final Function0 $content;

    public CollapsingToolbarContent(Function0 resultSupplier, WindowSizeClass windowSizeClass) {
        this.$windowSizeClass = windowSizeClass;
        this.$content = resultSupplier;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Composer) obj, ((Number) obj2).intValue());
    }

    public final Unit invoke(Composer composer, int i) {
        // The body runs unless the flags report no change (low two bits equal 2) while the
        // composer is skipping; in that case the whole group is skipped.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1998499123, i, -1, "com.mirarel.nextory.bookcard.components.CollapsingToolbar.<anonymous>.<anonymous> (BookCardToolbar.kt:200)");
            }
            long transparent = Color.Companion.getTransparent_0d7_KjU();
            // Both container and scrolled container colours are transparent, and the mask 28
            // (binary 11100) marks the third to fifth colour arguments for their defaults.
            TopAppBarColors colors = TopAppBarDefaults.INSTANCE.topAppBarColors_zjMxDiM(transparent, transparent, 0L, 0L, 0L, composer, TopAppBarDefaults.$stable << 15 | 0x36, 28);
            BookCardToolbarLambdas.INSTANCE.getClass();
            AppTopBars.smallTopAppBarWithBackIcon(this.$windowSizeClass, BookCardToolbarLambdas.titleContent, this.$content, null, colors, null, false, composer, 48, 232);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
