package unnamed

import com.mirarel.nextory.epub.ui.ListenViewModel

// Emits a single event into the listen view model's shared event flow.
class ListenEventEmitter(val viewModel: ListenViewModel) {
    suspend operator fun invoke() {
        // Suspends if the shared flow's buffer is full.
        viewModel.events.emit(ListenEvent)
    }
}
