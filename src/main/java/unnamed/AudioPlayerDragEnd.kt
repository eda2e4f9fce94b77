/*
 * Turns an in-progress drag into a ChapterMarker at the dragged position, then launches
 * DelayedStateReset in the given scope.
 */
package unnamed

import com.mirarel.nextory.player.player.AudioPlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun AudioPlayerDragEnd(
    scope: CoroutineScope,
    model: AudioPlayerViewModel
){
    val positionStateFlow = model.positionState
    // Any other position state leaves the model untouched and starts no job.
    if (positionStateFlow.value is DragInProgress) {
        val positionState = positionStateFlow.value as DragInProgress
        val positionInMillis = positionState.position
        positionStateFlow.value = ChapterMarker(positionInMillis)
        model.resetJob = scope.launch {
            DelayedStateReset(model)
        }
    }
}
