/*
 * Grid-building lambda that adds one item spanning the full line of a lazy vertical staggered
 * grid. The item's content is built from the title and subtitle flags captured at construction.
 */
package unnamed;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FullLineHeaderItems implements Function1 {
    public final boolean $showTitle;
    public final boolean $showSubtitle;

    public FullLineHeaderItems(boolean z, boolean z2) {
        this.$showTitle = z;
        this.$showSubtitle = z2;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyStaggeredGridScope LazyVerticalStaggeredGrid = (LazyStaggeredGridScope) obj;
        Intrinsics.checkNotNullParameter(LazyVerticalStaggeredGrid, "<this>");
        // The mask 3 leaves key and contentType at their defaults, so the two null placeholders
        // are not used and the item gets no explicit key; the content is rebuilt on every invoke.
        LazyStaggeredGridScope.item$default(LazyVerticalStaggeredGrid, null, null, StaggeredGridItemSpan.Companion.getFullLine(), ProductsListFullWidthItemKt.productsListFullWidthItem(this.$showTitle, this.$showSubtitle), 3, null);
        return Unit.INSTANCE;
    }
}
