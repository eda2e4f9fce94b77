/*
 * Compose item lambda for a home feed list that draws one product row sized for the current window
 * size class, and marks it as loading while the paging items' current state reports
 * LoadState.Loading.
 */
package unnamed;

import androidx.paging.compose.LazyPagingItems;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

public final class HomeFeedItemContent implements ComposableContent {
    public final WindowSizeClass windowSizeClass;
    public final LazyPagingItems state;

    public HomeFeedItemContent(WindowSizeClass windowSizeClass, LazyPagingItems categoryClickHandler) {
        this.windowSizeClass = windowSizeClass;
        this.state = categoryClickHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Runs the body unless bit 0 of the flags is clear, bit 4 is set and the composer allows
        // skipping; for example, flags 16 with skipping allowed go straight to skipToGroupEnd,
        // while flags 17 always compose.
        if ((iIntValue & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1902258966, iIntValue, -1, "com.mirarel.nextory.common.compose.material3.list.HomeFeed.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeFeed.kt:175)");
            }
            WindowSizeClass windowSizeClass = this.windowSizeClass;
            float itemSize = DimensionsUtil.itemSize(windowSizeClass);
            // The fourth argument is the loading flag, recomputed from the paging state each time
            // this item composes.
            ItemRowKt.PlainItemRow(PaginatedItemRowKt.itemConfig(windowSizeClass, EditorialType.Product, false), null, null, Intrinsics.areEqual(this.state.currentState().status, androidx.paging.LoadState.Loading.INSTANCE), false, itemSize, null, composer, 0, 86);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
