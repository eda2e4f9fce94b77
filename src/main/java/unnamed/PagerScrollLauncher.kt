/*
 * Wraps a pager scroll in a no-argument function. A launchCall of 0 or 1 jumps straight to
 * targetPage, and any other value animates there. invoke returns Unit at once, without waiting for
 * the scroll.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0

class PagerScrollLauncher(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val targetPage: Int,
    private val launchCall: Int,
) : Function0<Any?> {
    override fun invoke(): Any {
        when (launchCall) {
            0 -> scope.launch { pagerState.scrollToPage(targetPage) }
            1 -> scope.launch { pagerState.scrollToPage(targetPage) }
            else -> scope.launch { pagerState.animateScrollToPage(targetPage) }
        }
        return Unit
    }
}
