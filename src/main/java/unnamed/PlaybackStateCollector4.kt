/*
 * Turns a stream of booleans into control of the view model's ticker job. True launches a
 * PeriodicFlowTicker coroutine. False cancels and clears the job, except while the playback state
 * value equals 2.
 */
package unnamed

import com.mirarel.nextory.player.player.AudioPlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class PlaybackStateCollector4(
    private val viewModel: AudioPlayerViewModel,
    private val scope: CoroutineScope
) : FlowCollector<Boolean> {
    public override suspend fun emit(
        value: Boolean,
    ) {
        if (value) {
            // The null check stops repeated true values from launching a second ticker alongside
            // the first.
            if (viewModel.tickerJob == null) {
                viewModel.tickerJob = scope.launch(block = PeriodicFlowTicker(viewModel))
            }
        } else if ((viewModel.playerState.playbackState.value as Number).toInt() != 2) {
            val job: Job? = viewModel.tickerJob
            if (job != null) {
                job.cancel()
            }
            viewModel.tickerJob = null
        }
    }
}
