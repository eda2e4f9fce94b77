/*
 * Fills a LazyColumn with a block of ProductListHeader items, then one CarouselItemContent item
 * per list element, then the same header block again. Each block's count comes from captured
 * values, and the captured sizes, list state, text style and items are passed into the item
 * content.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.TextStyle;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ProductListContent implements Function1 {
    public final int $columns;
    public final List $items;
    public final LazyListState $listState;
    public final float $minItemWidth;
    public final float $spacing;
    public final TextStyle $textStyle;
    public final float $topPadding;

    /**
     * Parameter order differs from field order: f is minItemWidth, f2 topPadding, f3 spacing and i
     * columns.
     */
    public ProductListContent(float f, float f2, float f3, int i, LazyListState lazyListState, TextStyle textStyle, List list) {
        this.$columns = i;
        this.$minItemWidth = f;
        this.$items = list;
        this.$textStyle = textStyle;
        this.$listState = lazyListState;
        this.$topPadding = f2;
        this.$spacing = f3;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // Emits $columns header items; mask 6 (binary 110) makes items$default use defaults for
        // key and contentType, passed here as null.
        LazyListScope.items$default(lazyListScope, this.$columns, null, null, ComposableLambdaKt.composableLambdaInstance(720573085, true, new ProductListHeader(this.$minItemWidth)), 6, null);
        // One item per list element, so an empty list yields no middle items while both header
        // blocks still appear.
        LazyListScope.items$default(lazyListScope, this.$items.size(), null, null, ComposableLambdaKt.composableLambdaInstance(1537673534, true, new CarouselItemContent(this.$minItemWidth, this.$topPadding, this.$spacing, this.$columns, this.$listState, this.$textStyle, this.$items)), 6, null);
        // Repeats the first block with the same lambda key and content.
        LazyListScope.items$default(lazyListScope, this.$columns, null, null, ComposableLambdaKt.composableLambdaInstance(720573085, true, new ProductListHeader(this.$minItemWidth)), 6, null);
        return Unit.INSTANCE;
    }
}
