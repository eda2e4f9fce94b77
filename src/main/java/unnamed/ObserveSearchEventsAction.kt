package unnamed

import com.mirarel.nextory.search.SearchScreenViewModel

/**
 * Collects the view model's shared flow until the coroutine is cancelled.
 */
suspend fun ObserveSearchEventsAction(viewModel: SearchScreenViewModel) {
    // Each emitted state triggers a search with its query, including repeats of the same query.
    viewModel.queryFlow.collect { uiState ->
        viewModel.onSearch(uiState.searchQuery)
    }
}
