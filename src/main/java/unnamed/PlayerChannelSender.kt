/*
 * Sends PlayerSignal on the view model's signal channel only when isDownloaded is false.
 */
package unnamed

import com.mirarel.nextory.player.player.AudioPlayerViewModel

class PlayerChannelSender(
    private val viewModel: AudioPlayerViewModel
) {
    suspend operator fun invoke(isDownloaded: Boolean) {
        if (!isDownloaded) viewModel.signalChannel.send(PlayerSignal)
    }
}
