/*
 * Captures every argument of LibraryProductsHeader so that the call can be made again later from
 * just a composer and an integer. It passes the stored arguments through unchanged, in the order
 * the header expects. The changed and defaults masks are stored with the arguments.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mirarel.nextory.models.library.LibraryListType;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LibraryListComposable implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Function2 $content;
    public final int $limit;
    public final List $products;
    public final String $title;
    public final WindowSizeClass $windowSizeClass;
    public final boolean isHorizontal;
    public final LibraryListType $libList;
    public final Modifier $modifier;

    public LibraryListComposable(WindowSizeClass windowSizeClass, LibraryListType libraryListType, String title, int limit, boolean horizontal, List products, Function2 content, Modifier modifier, int changed, int defaults) {
        this.$windowSizeClass = windowSizeClass;
        this.$libList = libraryListType;
        this.$limit = limit;
        this.$title = title;
        this.isHorizontal = horizontal;
        this.$products = products;
        this.$content = content;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 into the stored changed flags before updateChangedFlags marks this call as
        // forced, so the header runs again rather than being skipped. The defaults mask is passed
        // as stored.
        LibraryProductsHeaderKt.LibraryProductsHeader(this.$windowSizeClass, this.$libList, this.$title, this.$limit, this.isHorizontal, this.$products, this.$content, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
