package unnamed

import androidx.compose.foundation.pager.PagerState

/**
 * Coroutine lambda for animating to the next page in pager
 */
suspend fun animatePagerCoroutine(
    pagerState: PagerState
) {
    // Suspends until the pager animation finishes or the calling coroutine is cancelled.
    pagerState.animateScrollToPage(pagerState.currentPage + 1)
}
