/*
 * Animates the pager to newPage, suspending until the scroll animation finishes.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState

suspend fun PagerScrollToPage(
    pagerState: PagerState,
    newPage: Int
) {
    pagerState.animateScrollToPage(newPage)
}
