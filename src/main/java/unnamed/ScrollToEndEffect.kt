package unnamed

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.delay

/**
 * Waits 100ms and then scrolls [scrollState] to its maximum value.
 */
suspend fun scrollToEndEffect(scrollState: ScrollState) {
    // The pause gives layout a chance to settle so that maxValue reflects the new content before
    // scrolling.
    delay(100)
    scrollState.scrollTo(scrollState.maxValue)
}

/** The same as a coroutine block (MultiSwitchLambda kind 7: the review text grew at its end). */
fun ScrollToEndEffect(scrollState: ScrollState, completion: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { scrollToEndEffect(scrollState) }
