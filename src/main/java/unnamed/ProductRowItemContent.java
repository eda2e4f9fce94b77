/*
 * Adapts ProductRowItem to the four-argument function a lazy row calls once per item. The
 * constructor captures the row's paged entries, card size, the two tap callbacks, the loading
 * flag, the scroll state and the selected index. invoke hands these on to ProductRowItem together
 * with the item's index and composer.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.paging.compose.LazyPagingItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/** ProductRowContent's item content: ProductRowItemKt.ProductRowItem for each index. */
public final class ProductRowItemContent implements Function4 {
    /**
     * The row's paged entries, which ProductRowItem reads by index.
     */
    private final LazyPagingItems state;
    private final RetryHandler cardSize;
    private final Function2 header;
    private final Function2 footer;
    private final boolean isLoading;
    private final LazyListState listState;
    private final int selectedIndex;

    public ProductRowItemContent(LazyPagingItems state, RetryHandler cardSize, Function2 header, Function2 footer, boolean isLoading, LazyListState listState, int selectedIndex) {
        this.state = state;
        this.cardSize = cardSize;
        this.header = header;
        this.footer = footer;
        this.isLoading = isLoading;
        this.listState = listState;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        // The index arrives boxed and is cast to Integer. The item scope and the incoming changed
        // mask are dropped, and 0 is passed in their place.
        ProductRowItemKt.ProductRowItem(((Integer) index).intValue(), state, cardSize, header, footer, isLoading, listState, selectedIndex, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
