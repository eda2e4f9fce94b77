/*
 * Drags the offset back to zero while blocking user input. If the drag had passed maxOffset, it
 * then runs thresholdAction, holding it in dragStart meanwhile.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import kotlin.math.abs

internal suspend fun DraggableStateHolder.settleDrag() {
    val passedThreshold = abs(offsetPx.floatValue) > maxOffset.floatValue
    draggableState.drag(MutatePriority.PreventUserInput) {
        dragBy(-offsetPx.floatValue)
    }
    if (passedThreshold) {
        dragStart.value = thresholdAction
        thresholdAction.invoke()
    }
    dragStart.value = null
}
