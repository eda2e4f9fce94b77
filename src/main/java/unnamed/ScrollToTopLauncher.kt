package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Fire-and-forget wrapper: invoking it launches a coroutine in the given scope that animates the
 * list to its first item. It returns without waiting for the scroll to finish.
 */
internal class ScrollToTopLauncher(
    private val scope: CoroutineScope,
    private val listState: LazyListState
) {
    operator fun invoke() {
        scope.launch {
            scrollToTop(listState = listState)
        }
    }
}

/** Scrolls the list back to its first item. */
suspend fun scrollToTop(listState: LazyListState) {
    listState.animateScrollToItem(0)
}
