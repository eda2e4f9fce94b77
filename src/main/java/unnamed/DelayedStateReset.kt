/*
 * Waits ten seconds, then sets the player's undo state to UndoCancelSignal, unless cancelled while
 * waiting.
 */
package unnamed

import com.mirarel.nextory.player.player.AudioPlayerViewModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

internal suspend fun DelayedStateReset(viewModel: AudioPlayerViewModel) {
  delay(TimeUnit.SECONDS.toMillis(10L))
  viewModel.undoState.value = UndoCancelSignal
}
