package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.take

/**
 * Waits for the first UI state and hands it to the state collector once.
 */
class FirstStateAwaiter(private val viewModel: EpubViewModel) {
	suspend fun invoke(scope: CoroutineScope) {
		val flow = viewModel.stateHolder().uiState
		
		// Only the first emitted value is handled.
		TransformedFlow(flow, 3).take(1).collect(EpubStateCollector(viewModel, 1))
	}
}
