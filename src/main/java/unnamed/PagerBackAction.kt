package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The onboarding pages' back: logs it, then leaves from the first page ([onLeave]) or scrolls one page back. */
class PagerBackAction(
    private val pageIndex: Int,
    private val logger: AnalyticsEventLogger,
    private val onLeave: () -> Unit,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
) : () -> Unit {
    override fun invoke() {
        logger.logEvent(NavigationEvent(NavigationEventType.Back))
        if (pageIndex == 0) onLeave() else scope.launch { PagerScrollToPage(pagerState, pagerState.currentPage - 1) }
    }
}
