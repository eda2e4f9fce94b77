package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class PagerScrollCoroutine4(
    val pagerState: PagerState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Scrolls back one page; suspends for as long as the scroll runs, cancelling the scope cancels it.
        pagerState.animateScrollToPage(pagerState.currentPage - 1)
    }
}
