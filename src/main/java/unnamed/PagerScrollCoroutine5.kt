/*
 * Suspends the caller until the pager's scroll has ended, by delegating to
 * CoroutineHelpers.awaitScrollEnd.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState

suspend fun PagerState.waitUntilScrollComplete() {
    CoroutineHelpers.awaitScrollEnd(this@waitUntilScrollComplete)
}
