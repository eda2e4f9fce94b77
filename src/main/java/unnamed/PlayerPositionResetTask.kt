/*
 * Waits 100 milliseconds, then sets the view model's pending position to -1.
 */
package unnamed

import com.mirarel.nextory.player.player.AudioPlayerViewModel
import kotlinx.coroutines.delay

internal class PlayerPositionResetTask(
    private val viewModel: AudioPlayerViewModel
) {
     suspend fun run() {
        delay(100)
        viewModel.pendingPosition = -1L
    }
}
