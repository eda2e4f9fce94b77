package unnamed

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

/** Product impressions of grid cells (ProductGridItems), as the list rows log them. */
object GridImpressions {
    /** Logs that the user saw product [productId] (cell [index]) once per [key] while it is on screen. */
    @JvmStatic
    @Composable
    fun ItemDetails(
        key: String,
        gridState: LazyStaggeredGridState,
        productId: Int,
        variantIds: List<*>,
        listId: String?,
        listRefId: String?,
        listType: String?,
        index: Int,
    ) {
        val visible by remember(gridState, index) {
            derivedStateOf { gridState.layoutInfo.visibleItemsInfo.any { it.index == index } }
        }
        RowImpressions.logWhenVisible(key, visible) { screen ->
            UserSawProductEvent(productId, variantIds, listId, listRefId, listType, 0, index, screen)
        }
    }
}
