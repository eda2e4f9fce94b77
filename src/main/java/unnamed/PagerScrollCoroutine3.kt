/*
 * A suspend lambda that animates the pager to targetPage over a 400 ms tween, ending with zero
 * offset so the page is fully aligned.
 */
package unnamed

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class PagerScrollCoroutine3(
    private val pagerState: PagerState,
    private val targetPage: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = pagerState.animateScrollToPage(
        page = targetPage,
        pageOffsetFraction = 0f,
        animationSpec = tween(durationMillis = 400)
    )
}
