package unnamed

import com.mirarel.nextory.search.SearchScreenViewModel
import kotlinx.coroutines.flow.update

/**
 * Collects the view model's shared flow until the coroutine is cancelled.
 */
suspend fun ObserveSearchEventsAction(viewModel: SearchScreenViewModel) {
    // Each emitted query is put into the screen state (mask 0x7FE keeps every other field).
    viewModel.queryFlow.collect { query ->
        viewModel.mutableUiState.update { SearchScreenViewState.copy(it, query, null, null, null, null, null, null, false, null, false, false, 0x7FE) }
    }
}
