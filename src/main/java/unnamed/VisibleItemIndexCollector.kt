package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.FlowCollector

/**
 * On each emission, finds the first visible item whose [itemCenterRatio] is below 0.05 and
 * forwards its index minus [indexOffset], or null if there is no such item.
 */
internal class VisibleItemIndexCollector(
    private val downstream: FlowCollector<Int?>,
    private val listState: LazyListState,
    private val indexOffset: Int,
    private val startOffset: Float,
    private val endOffset: Float,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val layout = listState.layoutInfo
        // Visible items are scanned in their layout order, so the first match wins when several
        // are below the 0.05 threshold.
        val bookItem = layout.visibleItemsInfo
            .firstOrNull { itemCenterRatio(listState.layoutInfo, it.index, startOffset, endOffset) < 0.05f }
        // Subtracting the offset maps list indices to item indices; for example, with an offset of
        // 2, list index 5 gives 5 - 2 = 3, and no match gives null.
        downstream.emit(bookItem?.let { it.index - indexOffset })
    }
}
