/*
 * Lambda that fills a lazy row. It reads the list content and emits one entry per item, with keys
 * and item content built from the captured settings. When more items can load and the list is not
 * empty, it appends one footer entry. Every field is captured at construction and only passed on
 * to the item or footer content.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

public final class RowContent implements Function1 {

    public final ListContent itemsState;
    public final float spacing;
    public final Function2 itemContent;
    public final Function2 headerContent;
    public final String label;
    public final boolean showFooter;
    public final LazyListState listState;
    public final String headerTitle;
    public final String headerSubtitle;
    public final String tag;
    public final int styleIndex;
    public final ResultSupplier footerContent;

    public RowContent(ListContent itemsState, float spacing, Function2 itemContent, Function2 headerContent, String label, boolean showFooter, LazyListState listState, String headerTitle, String headerSubtitle, String tag, int styleIndex, ResultSupplier footerContent) {
        this.itemsState = itemsState;
        this.spacing = spacing;
        this.itemContent = itemContent;
        this.headerContent = headerContent;
        this.label = label;
        this.showFooter = showFooter;
        this.listState = listState;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.tag = tag;
        this.styleIndex = styleIndex;
        this.footerContent = footerContent;
    }

    @Override
    public final Object invoke(Object receiver) {
        LazyListScope scope = (LazyListScope) receiver;
        // The receiver is the LazyRow scope and must not be null.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
        ListContent state = this.itemsState;
        List items = state.getItems();
        // Item content receives every captured value except footerContent, which only the footer
        // uses.
        ItemsIndexedContent content = new ItemsIndexedContent(items, this.spacing, this.itemContent, this.headerContent, this.label, this.showFooter, this.listState, this.headerTitle, this.headerSubtitle, this.tag, this.styleIndex);
        // The entry count is items.size(), and the key and content factories get the same list, so
        // keys and contents line up by index.
        scope.items(items.size(), new ItemKeyFactory(0, new ListItemIdKey(), items), new ItemContentFactory(items, 0), (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, content));
        // Example: hasMore true with 3 items gives 3 item entries plus 1 footer, but hasMore true
        // with 0 items gives no footer. The item list is read again here rather than reusing the
        // earlier local.
        if (state.getHasMore() && (true ^ state.getItems().isEmpty())) {
            // The item's key and type take their defaults (null); javac can't see the synthetic item$default.
            scope.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-1473484574, true, new FooterContent(this.spacing, this.footerContent)));
        }
        return Unit.INSTANCE;
    }
}
