/*
 * Composable body that renders the magazines section header text in search results. The text is
 * padded by window-size-based horizontal padding and fixed top and bottom header dimensions,
 * styled with the section header style and tagged for UI tests.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.mirarel.nextory.R;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class MagazinesHeaderContent implements Function2 {
    public final WindowSizeClass windowSizeClass;

    public MagazinesHeaderContent(WindowSizeClass windowSizeClass) {
        this.windowSizeClass = windowSizeClass;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two bits of the change flags equal 2, nothing has changed. Only then, and
        // only if the composer allows skipping, is the body skipped.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // Trace start and end are each guarded by the same active-trace check, so they stay
            // paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(165956584, intValue, -1, "com.mirarel.nextory.search.results.HasResultsList.<anonymous>.<anonymous>.<anonymous> (ResultsScreen.kt:411)");
            }
            // The label text is resolved from a string resource through the composer.
            String label = StringResources_androidKt.stringResource(R.string.global_magazines_label, composer, 0);
            ThemeProvider.applyTheme(MaterialTheme.INSTANCE);
            TextStyle headerStyle = AppTypography.sectionHeaderStyle;
            // Left and right padding use the same window-size value. The long run of zeros and
            // nulls leaves the other Text parameters at their defaults, as the trailing mask
            // signals.
            ComposeJvm.Text__4IGK_g(label, TestTagModifiers.testTag(ComposeJvm.padding_qDBjuR0(Modifier.Companion, DimensionsUtil.horizontalPadding(this.windowSizeClass), Dimens3.headerTopPadding, DimensionsUtil.horizontalPadding(this.windowSizeClass), Dimens3.headerBottomPadding), "SearchResult.MagazinesHeader"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 0, 0, 65532);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
