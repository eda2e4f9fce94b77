/*
 * A compiled composable lambda that Compose calls with a Composer and change flags. It draws the
 * library filters row from the six values captured at construction, passing them unchanged to
 * LibraryProductsHeaderContentKt.LibraryProductsHeaderContent.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** LibraryProductsHeader's content slot: the library filters row under the header. */
public final class LibraryProductsHeaderContent implements Function2 {
    public final List filters;
    public final int count;
    public final Modifier modifier;
    public final WindowSizeClass windowSizeClass;
    public final boolean isSelecting;
    public final Function2 onFilterUpdate;

    public LibraryProductsHeaderContent(List filters, int count, Modifier modifier, WindowSizeClass windowSizeClass, boolean isSelecting, Function2 onFilterUpdate) {
        this.filters = filters;
        this.count = count;
        this.modifier = modifier;
        this.windowSizeClass = windowSizeClass;
        this.isSelecting = isSelecting;
        this.onFilterUpdate = onFilterUpdate;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // When the low two bits of the flags equal 2 and the composer allows skipping, the group
        // is skipped and the row drawn before is kept. Otherwise the row is composed again.
        if ((((Integer) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LibraryProductsHeaderContentKt.LibraryProductsHeaderContent(filters, count, modifier, windowSizeClass, isSelecting, onFilterUpdate, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
