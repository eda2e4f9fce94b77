/*
 * Answers, when invoked, whether the item with a given key currently lies inside a visible window
 * of a lazy grid or staggered grid. It reads the current layout info on each call, so the answer
 * tracks scrolling. Along the layout's orientation, it takes each visible item's offset and size.
 * An item counts only when its offset is at least the threshold and the item fits before the end
 * offset held in the State.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.IntOffset;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public final class ItemVisibilityCheck implements Function0 {
    public final ScrollableState listState;
    public final State endOffsetState;
    public final String key;
    public final float threshold;
    /**
     * 0 selects LazyGridState handling; any other value casts listState to LazyStaggeredGridState.
     */
    public final int kind;

    public ItemVisibilityCheck(ScrollableState scrollableState, String str, float f, State state, int i) {
        this.kind = i;
        this.listState = scrollableState;
        this.key = str;
        this.threshold = f;
        this.endOffsetState = state;
    }

    // True when the item with the given key is visible, starts at or after the threshold
    // and ends before the end offset, along the list's orientation.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                LazyGridState lazyGridState = (LazyGridState) this.listState;
                List<LazyGridItemInfo> visibleItemsInfo = lazyGridState.getLayoutInfo().getVisibleItemsInfo();
                // An empty visible list yields false without iterating.
                if (visibleItemsInfo == null || !visibleItemsInfo.isEmpty()) {
                    for (LazyGridItemInfo next : visibleItemsInfo) {
                        Orientation orientation = lazyGridState.getLayoutInfo().getOrientation();
                        BookStats bookStats;
                        switch (orientation) {
                            case Vertical:
                                // The packed size stores width in the high 32 bits and height in
                                // the low 32, so a vertical layout uses the low half. For example,
                                // 0x00000064000000C8 gives height 200 here and width 100 in the
                                // horizontal case.
                                bookStats = new BookStats(IntOffset.getY_impl(next.getOffset_nOcc_ac()), (int) (next.getSize_YbymL2g() & 0xffffffffL));
                                break;
                            case Horizontal:
                                bookStats = new BookStats(IntOffset.getX_impl(next.getOffset_nOcc_ac()), (int) (next.getSize_YbymL2g() >> 32));
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        int offset = ((Number) bookStats.first).intValue();
                        int size = ((Number) bookStats.second).intValue();
                        // With threshold 16, end offset 800 and size 200, an item at offset 599
                        // passes but one at 600 fails, because 600 < 800 - 200 is false. The first
                        // matching item returns true at once.
                        if (Intrinsics.areEqual(next.getKey(), this.key) && offset >= this.threshold
                                && offset < ((Number) this.endOffsetState.getValue()).intValue() - size) {
                            return Boolean.TRUE;
                        }
                    }
                    return Boolean.FALSE;
                }
                return Boolean.FALSE;
            }
            // Same logic for staggered grids, using that state's layout info and item type.
            default: {
                LazyStaggeredGridState lazyStaggeredGridState = (LazyStaggeredGridState) this.listState;
                List<LazyStaggeredGridItemInfo> visibleItemsInfo2 = lazyStaggeredGridState.getLayoutInfo().getVisibleItemsInfo();
                if (visibleItemsInfo2 == null || !visibleItemsInfo2.isEmpty()) {
                    for (LazyStaggeredGridItemInfo next2 : visibleItemsInfo2) {
                        Orientation orientation2 = lazyStaggeredGridState.getLayoutInfo().getOrientation();
                        BookStats bookStats2;
                        switch (orientation2) {
                            case Vertical:
                                bookStats2 = new BookStats(IntOffset.getY_impl(next2.getOffset_nOcc_ac()), (int) (next2.getSize_YbymL2g() & 0xffffffffL));
                                break;
                            case Horizontal:
                                bookStats2 = new BookStats(IntOffset.getX_impl(next2.getOffset_nOcc_ac()), (int) (next2.getSize_YbymL2g() >> 32));
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        int offset2 = ((Number) bookStats2.first).intValue();
                        int size2 = ((Number) bookStats2.second).intValue();
                        if (Intrinsics.areEqual(next2.getKey(), this.key) && offset2 >= this.threshold
                                && offset2 < ((Number) this.endOffsetState.getValue()).intValue() - size2) {
                            return Boolean.TRUE;
                        }
                    }
                    return Boolean.FALSE;
                }
                return Boolean.FALSE;
            }
        }
    }
}
