/*
 * Loops forever over pointer events. Each press calls onPress when not dragging and the scale is
 * above 1, and it also cancels the job in jobState. Every event, press or not, is stored in
 * eventState.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventType
import kotlinx.coroutines.Job

suspend fun AwaitPointerEventScope.PointerPressHandler(
    pressState: PlayerState2,
    configHolder: SliderParams,
    onPress: () -> Unit,
    jobState: MutableState<Job?>,
    eventState: MutableState<PointerEvent?>
) {
    while (true) {
        val event = awaitPointerEvent()
        if (event.type == PointerEventType.Press) {
            // configHolder must be a SliderParamsImpl, or this cast throws ClassCastException.
            if (pressState !is DraggingPositionState && (configHolder as SliderParamsImpl).scale > 1f) {
                onPress()
            }
            jobState.value?.cancel(StaticCancellation)
        }

        eventState.value = event
    }
}
