package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.DragScope
import kotlin.math.abs

// Animates the drag offset from its current value to its resting target
private suspend fun DragScope.settleDrag(state: DraggableStateHolder) {
    val animatable = Animatable(state.offsetPx.floatValue);
    // Target: if dragged past threshold, settle to -stepCount, else 0
    val target = if (abs(state.offsetPx.floatValue) > state.maxOffset.floatValue) {
        -state.stepCount.intValue
    } else {
        0
    };
    // The settle runs 400 ms with no delay, and each animation frame is handled through
    // ActionDispatcher4.
    // Each frame drags by the gap between the animated value and the offset (ActionDispatcher4 case 20).
    val onFrame = ActionDispatcher4(20, this, state)
    animatable.animateTo(target.toFloat(), tween(400, 0), block = { onFrame.invoke(this) });
}
