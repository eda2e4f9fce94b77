/*
 * Runs an endless loop of 800 ms linear scroll steps on the list, each inside scroll with
 * PreventUserInput so a user gesture cannot take over mid-step; it ends only when an exception,
 * such as cancellation, leaves the loop.
 */
package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.lazy.LazyListState

private suspend fun LazyListState.scrollContinuously() {
    while (true) {
        val animationSpec: TweenSpec<Float> = tween(durationMillis = 800, easing = LinearEasing)
        var previousValue = 0f
        scroll(MutatePriority.PreventUserInput) {
            previousValue = animateScrollStep(animationSpec, previousValue)
        }
    }
}
