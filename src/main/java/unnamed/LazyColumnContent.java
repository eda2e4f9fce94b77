/*
 * Fills a LazyColumn for a library list in a fixed order. It adds a header item when the load
 * state is a LibraryListEvent and a second item when the list state is a LibraryListEmission. Then
 * come one row per paging item, a navigation row, and a trailing item when a paging condition
 * holds. The captured window size class and callbacks go to each part's composable, so every part
 * lays out for the same window.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LazyColumnContent implements Function1 {
    public final Function2 $bottomContent;
    public final LibraryUiState $loadState;
    public final ActionCallback $navigator;
    public final cF1 $pagingItems;
    public final Function0 $onToggle;
    public final Function3 $onItemClick;
    public final LibraryListState $status;
    public final WindowSizeClass $windowSize;

    public LazyColumnContent(LibraryUiState libraryUiState, LibraryListState libraryListState, cF1 pagingItems2, WindowSizeClass windowSizeClassVar, Function3 function1, Function2 function2, Function0 nodeFactory, ActionCallback navigator2) {
        this.$loadState = libraryUiState;
        this.$status = libraryListState;
        this.$pagingItems = pagingItems2;
        this.$windowSize = windowSizeClassVar;
        this.$onItemClick = function1;
        this.$bottomContent = function2;
        this.$onToggle = nodeFactory;
        this.$navigator = navigator2;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        if (this.$loadState instanceof LibraryListEvent) {
            // The mask 3 leaves key and content type at their defaults for this single item.
            LazyListScope.item$default(LazyColumn, null, null, ComposableLambdaKt.composableLambdaInstance(-1168079831, true, new ComposeContentLambda3(this.$windowSize, this.$loadState, this.$onItemClick, this.$bottomContent, 2)), 3, null);
        }
        if (this.$status instanceof LibraryListEmission) {
            LazyListScope.item$default(LazyColumn, null, null, ComposableLambdaKt.composableLambdaInstance(-105867502, true, new ChaptersPageContent(this.$windowSize, this.$status, this.$onToggle)), 3, null);
        }
        cF1 $pagingItems = this.$pagingItems;
        // The count is read once here and fixes how many rows items$default creates during this
        // pass.
        int itemCount = $pagingItems.b();
        ComposeLambdaDispatcher bookCardView = new ComposeLambdaDispatcher(11);
        // The second argument is the key function, built from bookCardView and the paging items.
        // The mask 4 leaves only contentType at its default.
        LazyListScope.items$default(LazyColumn, itemCount, new androidx.paging.compose.a(bookCardView, $pagingItems), null, ComposableLambdaKt.composableLambdaInstance(846253051, true, new ItemContentLambda3($pagingItems, this.$windowSize, this.$onItemClick, this.$bottomContent)), 4, null);
        LazyListScope.item$default(LazyColumn, null, null, ComposableLambdaKt.composableLambdaInstance(-1591927900, true, new NavigationContent(this.$windowSize, this.$navigator)), 3, null);
        // The trailing item is added only when the paging state's c field equals gN1.b and more
        // than 12 items are present. With exactly 12 items it is left out.
        if (Intrinsics.areEqual($pagingItems.c().c, gN1.b) && $pagingItems.b() > 12) {
            ComposeLambdaHolder.INSTANCE.getClass();
            LazyListScope.item$default(LazyColumn, null, null, ComposeLambdaHolder.secondComposable, 3, null);
        }
        return eS3.a;
    }

}
