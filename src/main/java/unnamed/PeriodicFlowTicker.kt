/*
 * Waits one minute, then emits UndoCancelSignal on the view model's events and calls its timeout
 * handler.
 */
package unnamed

import com.mirarel.nextory.player.player.AudioPlayerViewModel
import kotlinx.coroutines.delay

internal class PeriodicFlowTicker(
    private val viewModel: AudioPlayerViewModel,
) {
    suspend fun run() {
        // If the calling coroutine is cancelled during this wait, neither step after it runs.
        delay(60000L)
        viewModel.events.emit(UndoCancelSignal)
        AudioPlayerViewModel.handleTimeout(viewModel)
    }
}
