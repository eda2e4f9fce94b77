/*
 * Fills a LazyRow scope with a single items block whose every item is drawn by an
 * InfiniteRowItemContent built from the header flag, the items slot and the count.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyRowContentLambda implements Function1 {
    public final boolean showHeader;
    public final ComposableSlot2 items;
    public final int count;

    public LazyRowContentLambda(boolean showHeader, ComposableSlot2 items, int count) {
        this.showHeader = showHeader;
        this.items = items;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
        boolean z = this.showHeader;
        // Declares Integer.MAX_VALUE items rather than count, so the row is not bounded by count;
        // count only travels into the item content, and the key and content-type arguments are
        // left null.
        LazyListScope.items$default(lazyListScope, Integer.MAX_VALUE, null, null, ComposableLambdaKt.composableLambdaInstance(-1221775444, true, new InfiniteRowItemContent(z, this.items, this.count)), 6, null);
        return Unit.INSTANCE;
    }
}
