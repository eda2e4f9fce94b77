/*
 * Animates the list back to its first item, suspending until done.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollListToTop(listState: LazyListState) {
    listState.animateScrollToItem(index = 0)
}
