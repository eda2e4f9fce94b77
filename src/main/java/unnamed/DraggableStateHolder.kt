package unnamed

import kotlin.math.abs

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

class DraggableStateHolder(val onClosed: () -> Unit) {
    /** Runs once a released drag has passed maxOffset (settleDrag). */
    val thresholdAction: () -> Unit get() = onClosed
    val offsetPx = mutableFloatStateOf(0f)
    /**
     * Whether the offset has passed maxOffset; recomputed only when the offset or maxOffset change.
     */
    val fraction = derivedStateOf { maxOffset.floatValue > 0f && abs(offsetPx.floatValue) > maxOffset.floatValue }
    val stepCount = mutableIntStateOf(0)
    val maxOffset = mutableFloatStateOf(0f)
    val dragStart = mutableStateOf<Any?>(null)
    val draggableState: DraggableState = DraggableState(onDelta = { delta ->
        offsetPx.floatValue += delta
    })
}
