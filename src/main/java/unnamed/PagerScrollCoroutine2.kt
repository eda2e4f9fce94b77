/*
 * Animates the pager back to the page before its current one.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

@Suppress("unused")
private suspend fun scrollToPreviousPage(
    scope: CoroutineScope,
    pagerState: PagerState,
) {
    pagerState.animateScrollToPage(pagerState.currentPage - 1)
}
