/*
 * The composable body that draws a products list title. When showTitle is true, it renders the
 * state's title in the theme's titleLarge style with ellipsis overflow. Otherwise it emits
 * nothing. When Compose reports no changed input and skipping is allowed, it skips the body
 * entirely.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextOverflow;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductTitleContent implements Function2 {

    public final boolean showTitle;

    /**
     * Only its title is read here.
     */
    public final ViewState state;

    public ProductTitleContent(boolean z, ViewState productsListState) {
        this.showTitle = z;
        this.state = productsListState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TextStyle textStyle;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // In Compose's changed flags, low bits equal to 2 mean no input changed; together with
        // getSkipping(), this lets the group be skipped without redrawing.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing is paired: start only when a trace is in progress, and the matching end
            // below is guarded the same way.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1721931696, intValue, -1, "com.mirarel.nextory.productslist.ProductsListScreen.<anonymous>.<anonymous> (ProductsListScreen.kt:264)");
            }
            // With showTitle false, nothing is emitted, but the tracing and the Unit return still
            // happen.
            if (this.showTitle) {
                String str = this.state.title;
                textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleLarge();
                // The title string, the ellipsis overflow value and the titleLarge style are the
                // only arguments taken from this class; the rest are fixed values passed to
                // ComposeJvm.Text__4IGK_g.
                ComposeJvm.Text__4IGK_g(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, ComposeJvm.getEllipsis_gIe3tQ8(), false, 1, 0, null, textStyle, composer, 0, 3120, 55294);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
