package unnamed

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Scrolls to the bottom, holds for a second, scrolls back to the top,
// then toggles the flag passed in.
suspend fun runScrollPulse(
    toggled: MutableState<Boolean>,
    scrollState: ScrollState
) {
    suspend fun drive(target: Int) {
        // Both legs use the same tween: a 200 ms start delay, then 3000 ms of motion.
        scrollState.animateScrollTo(target, tween(3000, 200, CubicBezierEasing(0.0f, 0.0f, 0.0f, 0.0f)))
    }
    drive(scrollState.maxValue)
    delay(1000L)
    drive(0)
    // Runs only after both scrolls finish, so a cancelled pulse leaves the flag unchanged.
    toggled.value = !toggled.value
}
