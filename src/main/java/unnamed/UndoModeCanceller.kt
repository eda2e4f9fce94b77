/*
 * In undo mode, seeks to the saved position, cancels the pending undo job and emits the cancel
 * signal to leave undo mode. Otherwise it does nothing.
 */
package unnamed

import com.mirarel.nextory.player.player.AudioPlayerViewModel
import kotlinx.coroutines.flow.asStateFlow

suspend fun UndoModeCanceller(viewModel: AudioPlayerViewModel) {
    val state = viewModel.undoState.value
    val isUndoMode = state is UndoMode
    if (isUndoMode) {
        val activeMode = viewModel.undoState.value as UndoMode
        val timeline = viewModel.timeline
        val currentPosition = timeline.position.asStateFlow().value
        val fixedPosition = currentPosition
        val targetPosition = activeMode.position
        // The delta is the target minus the current position, divided by 1000: target 30000 and
        // current 45000 give -15.
        val delta = (targetPosition - fixedPosition) / 1000
        val undoEvent = UndoSeekEvent(delta)
        AudioPlayerViewModel.seekTo(viewModel, targetPosition, undoEvent)
        val undoJob = viewModel.undoJob
        undoJob?.cancel()
        val sharedFlow = viewModel.undoState
        val cancelUndo = UndoCancelSignal
        sharedFlow.emit(cancelUndo)
    }
}
