package unnamed

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

class DraggableStateHolder(val owner: ClearErrorAction) {
    val offsetPx = mutableFloatStateOf(0f)
    /**
     * Recomputed only when offsetPx changes, using the owner's conversion.
     */
    val fraction = derivedStateOf { owner.fractionOf(offsetPx.floatValue) }
    val stepCount = mutableIntStateOf(0)
    val maxOffset = mutableFloatStateOf(0f)
    val dragStart = mutableStateOf<Float?>(null)
    /**
     * Each drag delta is clamped into 0 to maxOffset; while maxOffset is 0 the offset stays at 0.
     */
    val draggableState: DraggableState = DraggableState(onDelta = { delta ->
        offsetPx.floatValue = (offsetPx.floatValue + delta).coerceIn(0f, maxOffset.floatValue)
    })
}
