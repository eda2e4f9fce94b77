/*
 * Draws the trailing show-more cell through rowFooter with the stored height and click supplier,
 * or skips it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The row's trailing show-more cell: LoadMoreItem as tall as the row ([height] in dp). */
public final class FooterContent implements Function3 {
    public final float height;
    public final ResultSupplier onClick;

    public FooterContent(float height, ResultSupplier onClick) {
        this.height = height;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Skips only when changed has bit 4 set and bit 0 clear (changed & 17 equals 16) and the
        // composer is skipping; any other flags redraw the footer.
        if ((((Number) changed).intValue() & 17) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            RowFooterKt.rowFooter(height, onClick, c, 0);
        }
        return Unit.INSTANCE;
    }
}
