/*
 * Fills a LazyRow: when invoked with the row's LazyListScope, it declares one item per entry in
 * the users list. The spacing, leading and trailing content, layout direction, list state,
 * callbacks and selected index are all passed unchanged to LazyRowItemContent, which is wrapped as
 * a composable lambda to render each item. The key and content-type functions are built from the
 * same list, so the count, keys and types all read one source.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LazyRowItemsBuilder implements Function1 {
    public final float $spacing;
    public final List $users;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final boolean reverseLayout;
    public final LazyListState listState;
    public final TopPicksList callbacks;
    public final int selectedIndex;

    public LazyRowItemsBuilder(List users, float spacing, Function2 leadingContent, Function2 trailingContent, boolean reverseLayout, LazyListState lazyListState, TopPicksList topPicksList, int selectedIndex) {
        this.$users = users;
        this.$spacing = spacing;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.reverseLayout = reverseLayout;
        this.listState = lazyListState;
        this.callbacks = topPicksList;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyRow = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
        final List list = this.$users;
        final BooleanStateSaveFn booleanStateSaveFn = new BooleanStateSaveFn(12);
        // The item count is read from list.size() at the moment this runs. The key function pairs
        // the list with the BooleanStateSaveFn built above, and the content-type function also
        // reads that list.
        LazyRow.items(list.size(), new LazyItemKeyFunction(3, booleanStateSaveFn, list), new LazyItemTypeFunction(list, 2), ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new LazyRowItemContent(this.$users, this.$spacing, this.leadingContent, this.trailingContent, this.reverseLayout, this.listState, this.callbacks, this.selectedIndex)));
        return Unit.INSTANCE;
    }
}
