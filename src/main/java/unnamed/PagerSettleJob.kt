package unnamed

import androidx.compose.foundation.pager.PagerState

/**
 * Suspends until CoroutineHelpers.settle returns for this pager state.
 */
suspend fun PagerSettleJob(pagerState: PagerState) {
    CoroutineHelpers.settle(pagerState)
}
