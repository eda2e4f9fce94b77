/*
 * Loads the player state by passing the view model's loadPlayerState to launchAction.
 */
package unnamed

import com.mirarel.nextory.player.player.AudioPlayerViewModel

suspend fun LoadPlayerStateAction(viewModel: AudioPlayerViewModel) {
    launchAction(viewModel, viewModel::loadPlayerState)
}
