/*
 * Composable lambda that draws the header of a home section, tagged "product_list.header" for UI
 * tests. It is built from a section holder, a window size class and a padding value, and on each
 * call it either skips recomposition or passes the holder's section, the size class and the
 * padding to sectionHeaderWithDetails.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

public final class HomeSectionHeader implements Function2 {
    public final SectionHolder listState;
    public final float padding;
    public final WindowSizeClass windowSizeClass;

    public HomeSectionHeader(SectionHolder sectionHolder, WindowSizeClass windowSizeClass, float f) {
        this.listState = sectionHolder;
        this.windowSizeClass = windowSizeClass;
        this.padding = f;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer2 = (Composer)arg1;
        // When the low two bits of the changed mask equal 2, no input changed, so if the composer
        // allows skipping, the whole group is skipped.
        if (((((Number)arg2).intValue() & 0x3) == 2) && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1253512088, ((Number)arg2).intValue(), -1, "com.mirarel.nextory.common.compose.material3.list.HomeSection.<anonymous> (HomeFeed.kt:415)");
            }
            Modifier sectionHeader = ResultUtils.testTag(Modifier.Companion, "product_list.header");
            // The holder is cast to DetailedCardState, so any other SectionHolder throws
            // ClassCastException here. The trailing integers are the bit masks of the Compose
            // calling convention.
            SectionHeaderKt.sectionHeaderWithDetails(((DetailedCardState)this.listState).section, this.windowSizeClass, null, sectionHeader, 0L, this.padding, 2, composer2, 12583296, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
