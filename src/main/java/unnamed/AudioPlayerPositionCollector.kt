/*
 * Observes playback state from the repository, starting at the view model's position truncated to
 * Int; upstream work runs on the repository's dispatcher, and each value goes to
 * InboxFlowCollectAction.
 */
package unnamed

import com.mirarel.nextory.player.player.AudioPlayerViewModel
import kotlinx.coroutines.flow.flowOn

class AudioPlayerPositionCollector(private val viewModel: AudioPlayerViewModel) {
    suspend fun run() {
        viewModel.repository
            .observePlaybackState(viewModel.position.toInt())
            .flowOn(viewModel.repository.dispatcher)
            .collect(InboxFlowCollectAction(viewModel, 1))
    }
}
