/*
 * Forwards each visibility value to the reader's toolbar flow.
 */
package unnamed

import com.mirarel.nextory.epub.ui.ReaderViewModel
import kotlinx.coroutines.flow.FlowCollector

class ReaderVisibilityCollector(val viewModel: ReaderViewModel) : FlowCollector<Boolean> {

    override suspend fun emit(visible: Boolean) {
        viewModel.toolbarVisible.tryEmit(visible)
        // Then any pending job is cancelled and cleared.
        viewModel.pendingJob?.cancel()
        viewModel.pendingJob = null
    }
}
