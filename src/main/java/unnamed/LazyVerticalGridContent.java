/*
 * Fills a lazy vertical grid when invoked with its scope: one cell per list item, then an optional
 * header cell, then placeholder cells for the slots between loadedCount and totalCount. The header
 * needs three things: hasFooter is set, more than one slot remains, and no item reports an active
 * status. When added, it uses up one of those slots. When isEmpty is true, no placeholders are
 * added at all.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LazyVerticalGridContent implements Function1 {
    public final List<ListItem> items;
    public final int totalCount;
    public final int loadedCount;
    public final boolean hasFooter;
    public final boolean isEmpty;
    public final Function1 itemContent;
    public final Function0 headerContent;
    public final Function0 placeholderContent;
    public LazyVerticalGridContent(List items, int totalCount, int loadedCount, boolean hasFooter, boolean isEmpty, Function1 itemContent, Function0 headerContent, Function0 placeholderContent) {
        this.items = items;
        this.totalCount = totalCount;
        this.loadedCount = loadedCount;
        this.hasFooter = hasFooter;
        this.isEmpty = isEmpty;
        this.itemContent = itemContent;
        this.headerContent = headerContent;
        this.placeholderContent = placeholderContent;
    }
    @Override
    public final Object invoke(Object $this$LazyVerticalGrid) {
        LazyGridScope scope = (LazyGridScope) $this$LazyVerticalGrid;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyVerticalGrid");
        List list = this.items;
        Function1 function1 = this.itemContent;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ListItem item = (ListItem) it.next();
            // Each cell's composable captures its item and the shared itemContent. Mask 7 leaves
            // key, span and content type at their defaults.
            LazyGridScope.item$default(scope, null, null, null, ComposableLambdaKt.composableLambdaInstance(-1003320948, true, new ComposableSlot(item, function1, 0)), 7, null);
        }
        // Slots still missing, e.g. totalCount 10 and loadedCount 6 give 4. A zero or negative
        // value makes the placeholder loop add nothing.
        int remainingCount = this.totalCount - this.loadedCount;
        // With exactly one slot left, no header is tried, and that slot becomes a placeholder.
        if (this.hasFooter && remainingCount > 1) {
            List<ListItem> list2 = this.items;
            // the header is only added when no item reports an active status
            boolean anyActive = false;
            if (!list2.isEmpty()) {
                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    ListItem it3 = (ListItem) it2.next();
                    if (it3.status.isActive()) {
                        anyActive = true;
                        break;
                    }
                }
            }
            if (!anyActive) {
                LazyGridScope.item$default(scope, null, null, null, ComposableLambdaKt.composableLambdaInstance(-352004219, true, new ContentInvoker(this.headerContent, 1)), 7, null);
                // The header takes one slot, so 4 remaining become 1 header plus 3 placeholders.
                remainingCount--;
            }
        }
        // The count used here is the one already reduced by the header.
        if (!this.isEmpty) {
            int i = 0;
            while (i < remainingCount) {
                LazyGridScope.item$default(scope, null, null, null, ComposableLambdaKt.composableLambdaInstance(611731636, true, new PlaceholderSlot(this.placeholderContent)), 7, null);
                i++;
            }
        }
        return Unit.INSTANCE;
    }
}
