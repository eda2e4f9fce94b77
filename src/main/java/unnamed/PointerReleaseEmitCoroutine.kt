/*
 * Emits one Unit on events when the latest pointer event is a release during a
 * DraggingPositionState that is not UndoCancelSignal and input is not blocked.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventType
import kotlinx.coroutines.flow.MutableSharedFlow

internal class PointerReleaseEmitCoroutine(
    private val route: PlaybackState,
    private val events: MutableSharedFlow<Unit>,
    private val pointerEvent: MutableState<PointerEvent?>,
    private val isBlocked: State<Boolean>
) {
    suspend fun run() {
        // If there is no pointer event yet, the elvis operator yields false and nothing is
        // emitted.
        val clearAction = pointerEvent.value?.let { event ->
                (event.type == PointerEventType.Release) && (route != UndoCancelSignal) && (route is DraggingPositionState) && !isBlocked.value
            } ?: false
            // emit can suspend if the shared flow's buffer is full and its collectors are slow.
            if (clearAction) events.emit(Unit)
    }
}
