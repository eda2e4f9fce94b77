/*
 * Asks the progress controller to show the player progress bar.
 */
package unnamed

import com.mirarel.nextory.player.player.AudioPlayerViewModel

suspend fun PlayerProgressCoroutine(viewModel: AudioPlayerViewModel) {
    viewModel.progressController.show(PlayerElement.PlayerProgressBar, true)
}
