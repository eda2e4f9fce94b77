/*
 * Content lambda for a LazyRow of products backed by LazyPagingItems. While the paging refresh
 * state is Loading or Error, it emits itemCount placeholder items keyed skeleton-0 onward, each
 * built from onItemClick and productType. Otherwise it emits one item per paging item, keyed by
 * the paging library's itemKey, and draws each one with ProductRowItemContent using the header,
 * footer, loading flag, list state and selected index.
 */
package unnamed;
import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.paging.LoadState;
import androidx.paging.compose.LazyFoundationExtensionsKt;
import androidx.paging.compose.LazyPagingItems;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mirarel.nextory.models.product.ProductType;

public final class ProductRowContent implements Function1 {
    public final int itemCount;
    public final Function2 header;
    public final LazyPagingItems state;
    public final LazyListState listState;
    public final RetryHandler onItemClick;
    public final Function2 footer;
    public final boolean isLoading;
    public final ProductType productType;
    public final int selectedIndex;

    public ProductRowContent(LazyPagingItems clickHandler, int i, RetryHandler retryHandler, ProductType product, Function2 function2, Function2 function22, boolean z, LazyListState lazyListState, int i2) {
        this.state = clickHandler;
        this.itemCount = i;
        this.onItemClick = retryHandler;
        this.productType = product;
        this.header = function2;
        this.footer = function22;
        this.isLoading = z;
        this.listState = lazyListState;
        this.selectedIndex = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
        // Only Loading and Error select the placeholders; a NotLoading refresh lists the real
        // items, even when there are none.
        boolean z = this.state.getLoadState().getRefresh() instanceof LoadState.Loading;
        int i = this.itemCount;
        RetryHandler onItemClick = this.onItemClick;
        // A failed load is handled the same way as loading: itemCount placeholder items (with
        // retry) are shown.
        if (z || (this.state.getLoadState().getRefresh() instanceof LoadState.Error)) {
            // skeleton placeholders while nothing is loaded
            IntIterator it = RangesKt.until(0, i).iterator();
            // until excludes its end, so itemCount 3 gives the keys skeleton-0, skeleton-1 and
            // skeleton-2, and an itemCount of zero or less emits no placeholders.
            while (it.hasNext()) {
                String key = "skeleton-" + it.nextInt();
                ProductType productType = this.productType;
                lazyListScope.item(key, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1412965687, true, new ComposeLambdas(8, onItemClick, productType)));
            }
        } else {
            // The keys come from itemKey with no key function, and the content-type lambda always
            // returns null, so every row shares one content type.
            lazyListScope.items(this.state.getItemCount(), LazyFoundationExtensionsKt.itemKey(this.state, null), index -> null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(1321265987, true, new ProductRowItemContent(this.state, onItemClick, this.header, this.footer, this.isLoading, this.listState, this.selectedIndex)));
        }
        return Unit.INSTANCE;
    }
}
