package unnamed

import com.mirarel.nextory.app.inappupdate.ui.InAppUpdateViewModel

import kotlinx.coroutines.withContext

internal class InAppUpdateCollector(
    private val viewModel: InAppUpdateViewModel,
) {
    /**
     * Switches to the failure state's dispatcher and suspends until the block inside completes.
     */
    suspend fun collect() {
        val state = viewModel.failureState
        withContext(state.dispatcher) {
            unnamed.RunSuspendCatching(Unit)
        }
    }
}
