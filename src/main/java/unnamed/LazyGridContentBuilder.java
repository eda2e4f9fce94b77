/*
 * Fills a lazy vertical grid: an optional header first, then placeholder cells when the item list
 * is empty, then one cell per item. The header, placeholder and item content are each wrapped in a
 * composable lambda and passed to the grid scope, and the method returns Unit as a Kotlin function
 * must.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LazyGridContentBuilder implements Function1 {
    public final ComposableLambda headerContent;
    public final Function1 itemContent;
    public final List items;
    public final Function0 placeholderContent;
    public final int placeholderCount;
    public final boolean showPlaceholders;

    public LazyGridContentBuilder(ComposableLambda composableLambda, List list, int placeholderCount, boolean showPlaceholders, Function0 placeholderContent, Function1 itemContent) {
        this.headerContent = composableLambda;
        this.items = list;
        this.placeholderCount = placeholderCount;
        this.showPlaceholders = showPlaceholders;
        this.placeholderContent = placeholderContent;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyGridScope lazyGridScope = (LazyGridScope) obj;
        Intrinsics.checkNotNullParameter(lazyGridScope, "$this$LazyVerticalGrid");
        ComposableLambda header = this.headerContent;
        if (header != null) {
            // Mask 5 leaves key and content type at their defaults and passes the span object for
            // the header.
            LazyGridScope.item$default(lazyGridScope, null, new LambdaDispatcher2(24), null,
                    ComposableLambdaKt.composableLambdaInstance(895723704, true, new ContentLambda3(header, 0)), 5, null);
        }
        List list = this.items;
        if (list.isEmpty()) {
            // Placeholders appear only for an empty list; each gets its index, so a count of 3
            // gives cells 0, 1 and 2, and a count of 0 gives none.
            for (int i = 0; i < this.placeholderCount; ++i) {
                LazyGridScope.item$default(lazyGridScope, null, null, null,
                        ComposableLambdaKt.composableLambdaInstance(-20004251, true, new CategoryGridItemContent(this.placeholderContent, this.showPlaceholders, i)), 7, null);
            }
        }
        // items is called even for an empty list, where it adds zero cells.
        int size = list.size();
        // The object built from the list goes in the content-type position of items, not the key
        // position.
        IndexedListLambda keyFactory = new IndexedListLambda(17, NullLambda.INSTANCE, list);
        lazyGridScope.items(size, null, null, keyFactory,
                ComposableLambdaKt.composableLambdaInstance(699646206, true, new ItemsLambda(list, this.itemContent, 0)));
        return Unit.INSTANCE;
    }
}
