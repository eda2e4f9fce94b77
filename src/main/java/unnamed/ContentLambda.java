/*
 * Re-runs the recommendedBooks composable with the arguments it captured, as a two-argument
 * function taking a Composer and an Integer. Its fields hold the full parameter list, including
 * the two changed-flag ints. invoke passes every value back unchanged except the first flag word.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mirarel.nextory.models.product.ProductType;

import java.util.List;

public final class ContentLambda implements Function2 {
    public final EmptyContentSlot $emptyContent;
    public final CategoryClickListener $errorState;
    public final List $items;
    public final Modifier $modifier;
    public final int $pageIndex;
    public final ProductType $productType;
    public final int $$changed;
    public final int $$changed1;
    public final ComposableFunction3 $content;
    public final WindowSizeClass $windowSizeClass;

    public ContentLambda(WindowSizeClass windowSizeClass, int i, ProductType productType, List list, CategoryClickListener errorState, EmptyContentSlot emptyContent, Modifier modifier, ComposableFunction3 content, int i2, int i3) {
        this.$windowSizeClass = windowSizeClass;
        this.$pageIndex = i;
        this.$productType = productType;
        this.$items = list;
        this.$errorState = errorState;
        this.$emptyContent = emptyContent;
        this.$modifier = modifier;
        this.$content = content;
        this.$$changed = i2;
        this.$$changed1 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only dereferenced, so a null value throws; recommendedBooks runs
        // in this Composer.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORs 1 into the saved first flag word and normalizes it with updateChangedFlags; the
        // second flag word is passed on as it is.
        RecommendedBooksKt.recommendedBooks(this.$windowSizeClass, this.$pageIndex, this.$productType, this.$items, this.$errorState, this.$emptyContent, this.$modifier, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
        // Returns Unit, as a Kotlin function with no value must.
        return Unit.INSTANCE;
    }
}
