package unnamed

import com.mirarel.nextory.player.player.AudioPlayerViewModel

internal class PlayerEventSender(private val viewModel: AudioPlayerViewModel) {

    /**
     * Suspends until the view model's event channel accepts PlaybackEventSignal.
     */
    suspend fun send() {
        viewModel.eventChannel.send(PlaybackEventSignal)
    }

}
