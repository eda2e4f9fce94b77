package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

/** Product impressions of list rows (ItemsIndexedContent). */
object RowImpressions {
    /** The key of one row's impression: the product at its place. */
    @JvmStatic
    fun itemKey(item: ListItem3, index: Int): String = "${item.id}_$index"

    /**
     * Logs that the user saw product [productId] (row [index] of the list) once per [key], when
     * the row is on screen in [listState]; the screen is the app's current one.
     */
    @JvmStatic
    @Composable
    fun ItemDetails(
        key: String,
        listState: LazyListState,
        productId: Int,
        variantIds: List<*>,
        listId: String?,
        listRefId: String?,
        listType: String?,
        listVerticalOrder: Int,
        index: Int,
    ) {
        val visible by remember(listState, index) {
            derivedStateOf { listState.layoutInfo.visibleItemsInfo.any { it.index == index } }
        }
        RowImpressions.logWhenVisible(key, visible) { screen ->
            UserSawProductEvent(productId, variantIds, listId, listRefId, listType, listVerticalOrder, index, screen)
        }
    }

    /** Logs [event] (given the app's current screen) once per [key] while [visible] (rows and grid cells). */
    @Composable
    internal fun logWhenVisible(key: String, visible: Boolean, event: (String) -> UserSawProductEvent) {
        val tracker = AnalyticsLocals.LocalImpressionTracker.current as AnalyticsEventSender
        if (visible) {
            LaunchedEffect(key) {
                tracker.analyticsManager.logEvent(event(tracker.currentScreenFlow.value as? String ?: ""))
            }
        }
    }
}
