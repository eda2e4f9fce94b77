/*
 * Builds Compose lazy-layout content in one of two modes, fixed by the constructor used. Kind 0
 * fills a LazyRow from a ListContent's items, plus an optional trailing item. Kind 1 fills a
 * LazyVerticalGrid from a state value: four placeholder cells for the empty or error state, or one
 * cell per theme on success. The kind also decides how content, emptyContent and itemContent are
 * cast and used in invoke.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyContentBuilder implements Function1 {
    /**
     * Set to 0 by the ListContent constructor and 1 by the EmptyMarker4 constructor. invoke treats
     * any value other than 0 as the grid case.
     */
    public final int kind;
    /**
     * Holds a ListContent when kind is 0 and an EmptyMarker4 when kind is 1; invoke casts it to
     * match.
     */
    public final Object content;
    public final float itemSpacing;
    public final Function0 emptyContent;
    public final Function2 itemContent;

    public LazyContentBuilder(ListContent listContent, float itemSpacing, Function2 itemContent, Function0 emptyContent) {
        this.kind = 0;
        this.content = listContent;
        this.itemSpacing = itemSpacing;
        this.itemContent = itemContent;
        this.emptyContent = emptyContent;
    }

    public LazyContentBuilder(EmptyMarker4 emptyMarker4, float itemSpacing, Function0 emptyContent, Function2 suspendFunction2) {
        this.kind = 1;
        this.content = emptyMarker4;
        this.itemSpacing = itemSpacing;
        this.emptyContent = emptyContent;
        this.itemContent = suspendFunction2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LazyListScope listScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyRow");
                ListContent listContent = (ListContent) this.content;
                // The count, key function, content type function and item lambda all work from
                // this one list, so they index the same positions.
                List<?> items = listContent.getItems();
                IndexedListLambda key = new IndexedListLambda(19, new ComposableLambdaFactory(2), items);
                ContentTypeFunction contentType = new ContentTypeFunction(items, 1);
                Function2 itemContent = this.itemContent;
                float spacing = this.itemSpacing;
                listScope.items(items.size(), key, contentType, ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new ItemContentLambda2(items, spacing, itemContent, 2)));
                // The extra trailing item is added only when more can be loaded and items is
                // non-empty.
                if (listContent.getHasMore() && !listContent.getItems().isEmpty()) {
                    Function0 resultSupplier = this.emptyContent;
                    // The trailing item gets the spacing and emptyContent. Mask 3 leaves the key
                    // and contentType arguments at their defaults.
                    LazyListScope.item$default(listScope, null, null, ComposableLambdaKt.composableLambdaInstance(297497416, true, new EmptyLazyContent(spacing, resultSupplier, 0)), 3, null);
                }
                return Unit.INSTANCE;
            default:
                // Grid mode: the cast fails if the scope passed in is not a LazyGridScope.
                LazyGridScope gridScope = (LazyGridScope) obj;
                Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                EmptyMarker4 emptyMarker4 = (EmptyMarker4) this.content;
                float spacing2 = this.itemSpacing;
                // EmptyState and ErrorState2 share the placeholder path. Any state other than
                // these and ThemesSuccess throws NoWhenBranchMatchedException.
                if (Intrinsics.areEqual(emptyMarker4, EmptyState.INSTANCE) || (emptyMarker4 instanceof ErrorState2)) {
                    // Four placeholder cells while there is nothing to show
                    for (int i = 0; i < 4; i++) {
                        // Each placeholder gets the state, its index i from 0 to 3, the spacing
                        // and emptyContent. Mask 7 defaults the key, span and contentType
                        // arguments.
                        LazyGridScope.item$default(gridScope, null, null, null, ComposableLambdaKt.composableLambdaInstance(516718844, true, new GridItemLambda(emptyMarker4, i, spacing2, this.emptyContent)), 7, null);
                    }
                } else if (emptyMarker4 instanceof ThemesSuccess) {
                    ArrayList items2 = ((ThemesSuccess) emptyMarker4).themes;
                    // The null key and span leave the grid's defaults in place. There is one cell
                    // per theme, and ItemTypeFunction gives its content type.
                    gridScope.items(items2.size(), null, null, new ItemTypeFunction(items2, 2), ComposableLambdaKt.composableLambdaInstance(1229287273, true, new ItemContentLambda2(items2, spacing2, this.itemContent, 5)));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
        }
    }
}
