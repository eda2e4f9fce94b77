package unnamed

import com.mirarel.nextory.player.player.AudioPlayerViewModel

/**
 * Remembers on the view model whether the state has left 1, and emits an event whenever state 1
 * arrives after that.
 */
class PlaybackFlagEmitter(private val viewModel: AudioPlayerViewModel) {
    // Emits once the state comes back to 1 after having been anything else.
    suspend operator fun invoke(state: Int) {
        if (!viewModel.playbackFlag && state != 1) {
            viewModel.playbackFlag = true
        }
        // Emission suspends until playbackFlagEvents accepts the value.
        if (viewModel.playbackFlag && state == 1) {
            viewModel.playbackFlagEvents.emit(Unit)
        }
    }
}
