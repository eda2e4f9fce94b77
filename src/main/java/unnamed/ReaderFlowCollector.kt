package unnamed

import com.mirarel.nextory.epub.ui.BaseReaderActivity

internal class ReaderFlowCollector(private val activity: BaseReaderActivity) {
    suspend fun collectStates() {
        val states = activity.viewModel.states
        // Collect suspends for as long as the states flow keeps emitting, and each state goes to
        // ReaderStateEmitter.
        states.collect(
            ReaderStateEmitter(activity, 0)
        )
    }
}
