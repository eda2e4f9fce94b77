/*
 * Reads a LazyListState's layout info to drive snapping: it picks which visible item is the
 * current snap item, reports whether the list can still scroll each way, and measures how far to
 * scroll to bring an item to its snap point. The caller-supplied snapOffsetForItem gives each
 * item's target offset, and subtracting it from the item's offset gives the scroll distance.
 * snapItemState is derived state, so it recomputes when the layout info it reads changes.
 * calculateDistanceToItem uses snapItemState and averageItemSize to estimate the distance to items
 * outside the viewport.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * A helper class for managing the snap behavior of a [LazyList].
 *
 * @property lazyListState The state of the [LazyList] to be managed.
 * @property snapOffsetForItem Computes the snap offset for a given item.
 */
class LazyListSnapHelper(
    val lazyListState: LazyListState,
    val snapOffsetForItem: (ItemCountSource, ItemSnapState) -> Int,
) : ItemCountSource() {
    override fun totalItemsCount(): Int = lazyListState.layoutInfo.totalItemsCount
    /**
     * Integer state that canScrollTowardsEnd subtracts from the viewport end offset. It starts at
     * 0, so by default the last item must reach past the viewport end itself.
     */
    val canScrollBackward = mutableStateOf(0)

    fun canScrollTowardsEnd(): Boolean {
        val lastVisibleItem = lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()
        return if (lastVisibleItem != null) {
            if (lastVisibleItem.index >= (lazyListState.layoutInfo.totalItemsCount - 1)) {
                // Once the last item is visible, scrolling stays possible only while its end
                // passes the adjusted viewport end; e.g. offset 900, size 200, viewport end 1000
                // and margin 0 gives 1100 > 1000, so the result is true.
                lastVisibleItem.offset + lastVisibleItem.size > lazyListState.layoutInfo.viewportEndOffset - canScrollBackward.value
            } else {
                true
            }
        } else {
            // An empty visible list reports no scroll room.
            false
        }
    }

    fun canScrollTowardsStart(): Boolean {
        val firstVisibleItem = lazyListState.layoutInfo.visibleItemsInfo.firstOrNull()
        return if (firstVisibleItem != null) {
            // True when an earlier item exists, or when the first item is partly above the
            // viewport start because its offset is negative.
            firstVisibleItem.index > 0 || firstVisibleItem.offset < 0
        } else {
            false
        }
    }

    fun calculateDistanceToItem(index: Int): Int {
        val visibleItems = lazyListState.layoutInfo.visibleItemsInfo.asSequence().map {
            it.toItemSnapState()
        }
        // The sequence is lazy, so items are converted only until the index matches.
        val targetItem = visibleItems.firstOrNull { it.index == index }

        return if (targetItem != null) {
            // If the item is visible, calculate the offset
            targetItem.offset - snapOffsetForItem(this, targetItem)
        } else {
            // If the item is not visible, estimate its distance
            val anchor = snapItemState.value ?: return 0
            // Example: anchor index 3 at offset 40, target index 7 and average size 100 give 40 +
            // 400 minus the anchor's snap offset.
            val delta = index - anchor.index
            val approxDistance = (delta * averageItemSize()).roundToInt()
            anchor.offset + approxDistance - snapOffsetForItem(this, anchor)
        }
    }

    // Helper function to calculate the average item size per item.
    fun averageItemSize(): Float {
        val layoutInfo = lazyListState.layoutInfo

        if (layoutInfo.visibleItemsInfo.isEmpty()) {
            // -1 marks that no size can be measured; the same value is returned when the visible
            // span is zero.
            return -1f
        }
        val firstItem = layoutInfo.visibleItemsInfo.minByOrNull { it.offset } ?: return -1f
        val lastItem = layoutInfo.visibleItemsInfo.maxByOrNull { it.offset + it.size } ?: return -1f
        // Span from the earliest visible item start to the furthest visible item end.
        val averageItemsDistance =
            max(
                firstItem.offset + firstItem.size, lastItem.offset + lastItem.size
            ) - min(
                firstItem.offset,
                lastItem.offset
            )
        if (averageItemsDistance == 0) return -1f

        var averageItemSpacing = 0
        // Only the gap between the first two visible entries is measured, and it is added once to
        // the span; with a single item the gap stays 0.
        if (layoutInfo.visibleItemsInfo.size >= 2) {
            averageItemSpacing =
                layoutInfo.visibleItemsInfo[1].offset - (layoutInfo.visibleItemsInfo[0].offset + layoutInfo.visibleItemsInfo[0].size)
        }
        // Example: three 100 px items with 10 px gaps give span 320 and spacing 10, so (320 + 10)
        // / 3 = 110, which is one item plus one gap.
        return (averageItemsDistance + averageItemSpacing).toFloat() / layoutInfo.visibleItemsInfo.size
    }

    fun getCurrentSnapItem(): ItemSnapState? = snapItemState.value

    val snapItemState = derivedStateOf {
        // An empty list has no snap item.
        if (lazyListState.layoutInfo.totalItemsCount == 0) return@derivedStateOf null
        // In the normal case the first visible item is chosen whose center minus its snap offset
        // is at least -0.25 × viewportEndOffset; with a viewport end of 1000, centers down to -250
        // from the snap point still qualify.
        when {
            // When the first visible index is at or past the item count, the last visible item is
            // used instead.
            lazyListState.firstVisibleItemIndex >= lazyListState.layoutInfo.totalItemsCount -> {
                lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()
            }

            else -> lazyListState.layoutInfo.visibleItemsInfo.find { itemInfo ->
                itemInfo.offset + itemInfo.size / 2 - snapOffsetForItem(
                    this,
                    itemInfo.toItemSnapState()
                ) >= (-0.25 * lazyListState.layoutInfo.viewportEndOffset)
            }
        }?.toItemSnapState()
    }

    /**
     * Extension function which converts the [LazyListItemInfo] to an [ItemSnapState] to allow us interact with
     * the boundaries of the items well.
     */
    private fun LazyListItemInfo.toItemSnapState(): ItemSnapState {
        // viewOffset holds the item center, which is the offset plus half the size using integer
        // division.
        return ItemSnapState(
            index = this.index,
            offset = this.offset,
            viewOffset = this.offset + this.size / 2,
        )
    }
}
