package unnamed

import com.mirarel.nextory.epub.ui.page.CommonPageViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class BookmarkStateUpdater(
    val viewModel: CommonPageViewModel
) {
    suspend fun run() {
        val state = (viewModel.stateHolder as StateHolder).state as MutableStateFlow<Any?>
        // Replaces the current state with a new instance holding the same values.
        state.update { value ->
            val current = value as BookmarkState
            // This instance is built and discarded; only the next expression is the lambda's
            // result.
            BookmarkState(0)
            // A new object that equals the old one may not trigger a new emission, since StateFlow
            // compares values with equals.
            BookmarkState(current.bookmarks, current.hasBookmark, current.details)
        }
    }
}
