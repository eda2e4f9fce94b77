/*
 * Asks the view model to update its UI state with a player action.
 */
package unnamed

import com.mirarel.nextory.player.player.AudioPlayerViewModel

suspend fun loadPlayerStateCoroutine(model: AudioPlayerViewModel) {
    model.updateUiState(PlayerViewModelAction(model, 3))

}
