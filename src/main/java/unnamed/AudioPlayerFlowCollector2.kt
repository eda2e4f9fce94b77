/*
 * Suspends while collecting playerUpdates, handing each value to onPlayerUpdate in the order it is
 * emitted.
 */
package unnamed

import com.mirarel.nextory.player.player.AudioPlayerViewModel

suspend fun audioPlayerFlowCollector2(audioPlayerViewModel: AudioPlayerViewModel) =
    audioPlayerViewModel.playerUpdates.collect { value ->
        audioPlayerViewModel.onPlayerUpdate(value)
    }
