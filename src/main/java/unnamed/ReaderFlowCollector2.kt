package unnamed

import com.mirarel.nextory.epub.ui.BaseReaderActivity

suspend fun BaseReaderActivity.collectReaderFlow() {
    // Suspends until uiState stops emitting or the calling coroutine is cancelled.
    viewModel.uiState.collect(ReaderStateCollector(this, 1))
}
