/*
 * Handles one pager button press. It logs a navigation event, then calls onFinished if its page is
 * the last one, or otherwise scrolls forward. Both branches differ only in the logged event type.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Variant 0 handles "next", any other variant handles "skip".
internal class PagerNavigationAction(
    private val variant: Int,
    private val logger: AnalyticsEventLogger,
    private val pageIndex: Int,
    private val pages: List<Any>,
    private val onFinished: () -> Unit,
    private val scope: CoroutineScope,
    private val pagerState: PagerState
) : () -> Unit {
    public override operator fun invoke() {
        if (variant == 0) {
            val event = NavigationEvent(NavigationEventType.Next)
            logger.logEvent(event)
            val lastIndex = pages.lastIndex
            // pageIndex is fixed when the action is built. For 3 pages, lastIndex is 2, so only
            // pageIndex 2 finishes.
            if (pageIndex == lastIndex) {
                onFinished.invoke()
            } else {
                // The target comes from currentPage at press time, not pageIndex: with currentPage
                // 1 it scrolls to 2.
                scope.launch { PagerScrollToPage(pagerState, pagerState.currentPage + 1) }
            }
        } else {
            val event = NavigationEvent(NavigationEventType.Skip)
            logger.logEvent(event)
            val lastIndex = pages.lastIndex
            if (pageIndex == lastIndex) {
                onFinished.invoke()
            } else {
                scope.launch { PagerScrollToPage(pagerState, pagerState.currentPage + 1) }
            }
        }
    }
}
