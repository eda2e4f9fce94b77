package unnamed

import androidx.compose.foundation.pager.PagerState

/**
 * Back on a pager that is not on its first page: moves it one page back (SwitchAction launches run()).
 */
class PagerSettleJob(private val pagerState: PagerState) {
    suspend fun run() {
        pagerState.animateScrollToPage(pagerState.currentPage - 1)
    }
}
