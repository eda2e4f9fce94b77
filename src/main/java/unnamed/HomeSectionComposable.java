/*
 * Compose content lambda that draws a home section's header from the card state, using the stored
 * padding and window size class. It skips work when Compose reports nothing changed and otherwise
 * renders the header with a test tag and an optional click handler.
 */
package unnamed;

import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeSectionComposable implements Function2 {
    public final float headerPadding;
    /**
     * Must be a CardState at runtime, since invoke casts it to read the header.
     */
    public final SectionHolder state;
    public final Function0 onClick;
    public final WindowSizeClass windowSizeClass;

    public HomeSectionComposable(float headerPadding, Function0 onClick, SectionHolder state, WindowSizeClass windowSizeClass) {
        this.state = state;
        this.onClick = onClick;
        this.windowSizeClass = windowSizeClass;
        this.headerPadding = headerPadding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // A low-two-bit value of 2 together with getSkipping() lets the composer keep its previous
        // output; any other value renders again.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(824250934, intValue, -1, "com.example.reader.common.compose.material3.list.HomeSection.<anonymous> (HomeFeed.kt:268)");
            }
            CardHeader header = ((CardState) this.state).header;
            // the header only reacts to clicks when it is marked clickable
            Function0 onHeaderClick = header.clickable ? this.onClick : null;
            // The test tag lets UI tests locate this header.
            Modifier modifier = TestTagKt.testTag(Modifier.Companion, "product_list.header");
            SectionHeaders.header(header, this.windowSizeClass, onHeaderClick, modifier, 0L, this.headerPadding, 2, composer, 12582912, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
