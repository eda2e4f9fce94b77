package unnamed

import com.mirarel.nextory.epub.ui.BaseReaderActivity
import kotlinx.coroutines.flow.collect

suspend fun BaseReaderActivity.collectReaderFlow() {
    // Suspends until the flow stops emitting or the calling coroutine is cancelled; the flow's own
    // onEach step handles each value.
    viewModel.readerEpubState.collect()
}
