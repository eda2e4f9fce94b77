/*
 * Suspends until animateToNextPage on the given PagerState returns.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState

suspend fun scrollToNextPage(pagerState: PagerState) {
    pagerState.animateToNextPage()
}
