/*
 * Saves the player's current position, truncated to Int, to the playback repository, then cancels
 * and clears the progress job.
 */
package unnamed

import com.mirarel.nextory.player.player.AudioPlayerViewModel
import kotlinx.coroutines.CoroutineScope

class StopPlaybackJob(val viewModel: AudioPlayerViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.playbackRepository.updatePosition(viewModel.position.toInt())
        viewModel.progressJob?.cancel()
        viewModel.progressJob = null
    }
}
