/*
 * Cancels the view model's position job, resets playbackPosition to trackId, and resyncs the
 * player only when one exists.
 */
package unnamed

import com.mirarel.nextory.player.player.AudioPlayerViewModel

class StopPlaybackJob2(
    private val viewModel: AudioPlayerViewModel,
    private val trackId: Long,
) {
    fun run() {
        viewModel.positionJob?.cancel()
        viewModel.playbackPosition.value = PlaybackPosition(trackId)
        if (viewModel.player != null) {
            viewModel.syncPlayerPosition()
        }
    }
}
