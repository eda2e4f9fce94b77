package unnamed

import androidx.compose.foundation.MutatePriority
import kotlin.math.abs

/**
 * Drags the offset back to zero, then fires thresholdAction only if the offset passed maxOffset;
 * dragStart is always cleared.
 */
internal suspend fun DraggableStateHolder.settleDrag() {
    draggableState.drag(MutatePriority.PreventUserInput) {
        dragBy(-offsetPx.floatValue)
    }
    if (abs(offsetPx.floatValue) > maxOffset.floatValue) {
        dragStart.value = thresholdAction
        thresholdAction.invoke()
    }
    dragStart.value = null
}
