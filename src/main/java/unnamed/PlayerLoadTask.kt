/*
 * Suspends while the view model runs a PlayerAction of kind 1 bound to that same view model.
 */
package unnamed

import com.mirarel.nextory.player.player.AudioPlayerViewModel

class PlayerLoadTask(val viewModel: AudioPlayerViewModel) {
    suspend fun run() {
        viewModel.runPlayerAction(PlayerAction(viewModel, 1))
    }
}
