package unnamed

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.ScrollScope

/**
 * Animates from 0 to 24 with the given spec, passing each frame's change in value to scrollBy;
 * state holds the value scrolled so far.
 */
suspend fun ScrollScope.animateToBottom(animationSpec: TweenSpec<Float>, state: ScrollState2) {
    animate(
        initialValue = 0f,
        targetValue = 24f,
        animationSpec = animationSpec
    ) { value, _ ->
        state.value += scrollBy(value - state.value)
    }
}
