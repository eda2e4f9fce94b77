/*
 * Animates the scroll back to offset zero, suspending until the animation ends or is cancelled.
 */
package unnamed

import androidx.compose.foundation.ScrollState

suspend fun scrollToStart(state: ScrollState) {
    state.animateScrollTo(0)
}
