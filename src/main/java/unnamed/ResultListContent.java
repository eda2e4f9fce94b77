/*
 * Fills a lazy list for a result view in one of two modes. When isCompact is set, it adds only
 * placeholder rows built from the LibraryList skeleton. Otherwise it adds one row per paging
 * entry, with keys and content types taken from the paging items. Those rows share one composable
 * that receives the header, item, footer and empty slot lambdas. A loading row may then be
 * appended at the end.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.mirarel.nextory.library.models.LibraryList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ResultListContent implements Function1 {
    public final boolean isCompact;
    public final CategoryClickHandler pagingItems;
    public final Function2 headerItem;
    public final Function2 itemContent;
    public final Function2 footerItem;
    public final Function2 emptyItem;
    public final LibraryList skeleton;
    public final WindowSizeClass windowSize;

    public ResultListContent(boolean isCompact, WindowSizeClass windowSize, CategoryClickHandler pagingItems, LibraryList skeleton, Function2 suspendFunction2, Function2 suspendFunction22, Function2 suspendFunction23, Function2 suspendFunction24) {
        this.isCompact = isCompact;
        this.windowSize = windowSize;
        this.pagingItems = pagingItems;
        this.skeleton = skeleton;
        this.headerItem = suspendFunction2;
        this.itemContent = suspendFunction22;
        this.footerItem = suspendFunction23;
        this.emptyItem = suspendFunction24;
    }

    @Override
    public final Object invoke(Object obj) {
        final LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$ResultView");
        final CategoryClickHandler pagingItems = this.pagingItems;
        // This flag takes precedence over the paging data: while it is set, no real entries are
        // shown, however many are loaded.
        if (isCompact) {
            // Example: a wide window gives 6 placeholder rows, and any other window gives 4.
            final int itemCount = WindowSizeUtils.isWide(this.windowSize) ? 6 : 4;
            for (int i = 0; i < itemCount; i++) {
                final LibraryList skeleton = this.skeleton;
                // Mask 3 leaves key and content type at their defaults, so placeholder rows have
                // no stable keys.
                LazyListScope.item$default(lazyListScope, null, null, ComposableLambdaKt.composableLambdaInstance(-102005712, true, new ComposeLambdas(2, skeleton, pagingItems)), 3, null);
            }
        } else {
            // The entry count is read once here, and items is given this snapshot for the current
            // composition.
            int size = pagingItems.getSize();
            final ComposeLambdaDispatcher composeLambdaDispatcher = new ComposeLambdaDispatcher(10);
            // Supplies each row's key from the paging items, with the dispatcher as its helper.
            androidx.paging.compose.a keyProvider = new androidx.paging.compose.a(composeLambdaDispatcher, pagingItems);
            // Passed in the content-type position of items, so rows can be reused by type.
            final DescriptorPredicates descriptorPredicates = new DescriptorPredicates(pagingItems);
            final Function2 suspendFunction2 = this.footerItem;
            final Function2 suspendFunction22 = this.emptyItem;
            final Function2 suspendFunction23 = this.headerItem;
            final Function2 suspendFunction24 = this.itemContent;
            // The slot lambdas reach ResultItemsLambda in the order header, item, footer, empty,
            // which differs from the order they are read above.
            lazyListScope.items(size, keyProvider, descriptorPredicates, ComposableLambdaKt.composableLambdaInstance(-616044692, true, new ResultItemsLambda(pagingItems, suspendFunction23, suspendFunction24, suspendFunction2, suspendFunction22)));
            // Example: with state gN1.b and 13 entries the loading row is appended; with 12
            // entries it is not.
            if (Intrinsics.areEqual(pagingItems.getState().state, gN1.b) && pagingItems.getSize() > 12) {
                // Added with default key and content type, after all entry rows.
                LazyListScope.item$default(lazyListScope, null, null, EditIcons.loadingIndicator, 3, null);
            }
        }
        return Unit.INSTANCE;
    }
}
