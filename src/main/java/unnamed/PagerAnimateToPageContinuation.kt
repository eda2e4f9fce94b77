/*
 * Suspend lambda that animates the stored PagerState to the stored page index, suspending until
 * that scroll animation ends.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class PagerAnimateToPageContinuation2(
    private val pagerState: PagerState,
    private val page: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(page)
    }
}
