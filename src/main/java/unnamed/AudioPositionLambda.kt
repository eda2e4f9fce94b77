/*
 * Handles a block timestamp: it emits a SleepTimerActivatedPreviously event carrying the
 * timestamp's value, then starts a PlayerFlowCollector in the view model's scope.
 */
package unnamed

import androidx.lifecycle.viewModelScope

import com.mirarel.nextory.player.player.AudioPlayerViewModel

import kotlinx.coroutines.launch

internal class AudioPositionLambda(
	private val viewModel: AudioPlayerViewModel
) {
	suspend operator fun invoke(timestamp: BlockTimestamp) {
		val position = timestamp.value

		viewModel.eventFlow.emit(SleepTimerActivatedPreviously(position))

		// Keeps the launched job on the view model.
		viewModel.collectJob = viewModel.viewModelScope.launch(
			block = PlayerFlowCollector(viewModel)
		)
	}
}
