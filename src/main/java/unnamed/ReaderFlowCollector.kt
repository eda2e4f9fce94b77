package unnamed

import com.mirarel.nextory.epub.ui.BaseReaderActivity
import kotlinx.coroutines.flow.collect

internal class ReaderFlowCollector(private val activity: BaseReaderActivity) {
    suspend fun collectStates() {
        val states = activity.viewModel.licenseStateFlow
        // Collect suspends for as long as the states flow keeps emitting; each state is handled by
        // the flow's own onEach step, so the collector itself does nothing.
        states.collect()
    }
}
