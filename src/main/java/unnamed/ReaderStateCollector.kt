/*
 * Keeps reader visibility in step with four view-model state flows.
 */
package unnamed

import com.mirarel.nextory.epub.ui.ReaderViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

class ReaderStateCollector(val viewModel: ReaderViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // combine emits only after all four flows have emitted, then again on any change.
        combine(
            viewModel.readerState,
            viewModel.pageState,
            viewModel.settingsState,
            viewModel.overlayState,
            ReaderStateTransform(),
        ).collect( ReaderVisibilityCollector(viewModel))
    }
}
