/*
 * Emits a single Boolean that is true only when profile sync yields a profile whose isKids is
 * true. A null unwrapped value or a false flag emits false.
 */
package unnamed

import com.mirarel.nextory.player.player.AudioPlayerViewModel

import kotlinx.coroutines.flow.FlowCollector

internal class AudioPlayerFlowCollector3(
    private val viewModel: AudioPlayerViewModel,
) {
    suspend fun collect(collector: FlowCollector<Boolean>) {
        val profileRepository = viewModel.profileRepository
        val wrapper =
            profileRepository.syncProfiles() as ResultWrapper
        val result = ResultUnwrapper.valueOrNull(wrapper) as Profile?
        val isKids = result?.isKids == true

        collector.emit(isKids)
    }
}
