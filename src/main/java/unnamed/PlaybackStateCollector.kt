/*
 * Collects the source flow through a sleep-timer adapter that wraps the downstream collector
 * together with the options, the view model and zero.
 */
package unnamed

import com.mirarel.nextory.player.player.AudioPlayerViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlaybackStateCollector(
    private val source: Flow<Any>,
    private val options: LoadFlag,
    private val viewModel: AudioPlayerViewModel
) {
    suspend fun collectInto(collector: FlowCollector<Any?>) {
        source.collect(SleepTimerFlowAdapter(collector, options, viewModel, 0))
    }
}
