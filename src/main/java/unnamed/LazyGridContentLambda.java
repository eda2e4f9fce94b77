/*
 * Content builder for a LazyVerticalGrid. When invoked on the grid scope, it adds one cell per
 * paged item, keys cells through ItemKeyLambda, and renders each with BookGridItemContent using
 * the stored shape, spacing, column count and item callback.
 */
package unnamed;

import androidx.paging.compose.LazyPagingItems;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyGridContentLambda implements Function1 {
    public final LazyPagingItems items;
    public final RoundedCornerShape cornerShape;
    public final float spacing;
    public final int columnCount;
    public final Function1 itemContent;

    public LazyGridContentLambda(LazyPagingItems items, RoundedCornerShape cornerShape, float spacing, int columnCount, Function1 itemContent) {
        this.items = items;
        this.cornerShape = cornerShape;
        this.spacing = spacing;
        this.columnCount = columnCount;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyGridScope LazyVerticalGrid = (LazyGridScope) obj;
        // Fails at once if the grid scope receiver is null.
        Intrinsics.checkNotNullParameter(LazyVerticalGrid, "$this$LazyVerticalGrid");
        final LazyPagingItems LazyPagingItems = this.items;
        // The item count is read on each invocation, so the grid reflects the items loaded at that
        // time. Mask 12 (bits 2 and 3) leaves span and contentType at their defaults, and the
        // fixed key keeps the composable lambda's identity across recompositions.
        LazyGridScope.items$default(LazyVerticalGrid, LazyPagingItems.getItemCount(), new ItemKeyLambda(LazyPagingItems, 4), null, null, ComposableLambdaKt.composableLambdaInstance(-908125934, true, new BookGridItemContent(LazyPagingItems, this.cornerShape, this.spacing, this.columnCount, this.itemContent)), 12, null);
        return Unit.INSTANCE;
    }
}
