/*
 * Scrolls the given scroll state to its current maximum offset.
 */
package unnamed

import androidx.compose.foundation.ScrollState

internal suspend fun scrollToEnd(scrollState: ScrollState) {
    scrollState.scrollTo(scrollState.maxValue)
}
