/*
 * Composable effect that animates the list to its first item whenever a different non-null paging
 * items object is supplied, including on first composition.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.paging.compose.LazyPagingItems

@Composable
internal fun ScrollToTopEffect(
    pagingItems: LazyPagingItems<*>?,
    listState: LazyListState
) {
    LaunchedEffect(key1 = pagingItems) {
        if (pagingItems != null) {
            listState.animateScrollToItem(index = 0)
        }
    }
}
