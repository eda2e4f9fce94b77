package unnamed

import com.mirarel.nextory.search.SearchScreenViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import com.mirarel.nextory.network.search.AutocompleteEntry

internal suspend fun SearchFlowCollectCoroutine(viewModel: SearchScreenViewModel) {
    // Emits only after both flows have produced a value, then on each new value from either.
    // resultsFlow is the autocomplete (AutocompleteValue), not a SearchState; the compiled handler
    // (SearchFlowHandler 2, declared nowhere) is read as: a refresh (true once the network is back,
    // SearchScreenCollector) runs the shown search again, without its cache.
    // The seeded refresh (false, the view model's init) is the first load: a query the screen opened with
    // (SearchRoute's, as the error dialog's Retry opens it) is searched
    // Otherwise a typed query not yet searched shows its autocomplete: the screen's AutocompleteState, which
    // SearchScreenContent3 draws as AutocompleteScreen (the handler's only reader of resultsFlow)
    var firstLoad = true
    combine(viewModel.refreshTrigger, viewModel.resultsFlow as Flow<*>) { refresh, value -> refresh to value }.collect { (refresh, value) ->
        val state = viewModel.mutableUiState.value
        if (refresh && state.searchState is ResultsState && !state.query.isNullOrBlank()) {
            viewModel.search(state.query, viewModel.filterState.value, false, SearchMethod.Manual)
        } else if (firstLoad && !refresh && viewModel.queryFlow.value.isNotBlank()) {
            viewModel.search(viewModel.queryFlow.value, viewModel.filterState.value, false, SearchMethod.Manual)
        } else if (viewModel.queryFlow.value.isNotBlank() && (state.searchState as? ResultsState)?.viewState?.query != viewModel.queryFlow.value) {
            val found = (value as? AutocompleteLoaded)?.suggestions.orEmpty().mapIndexed { i, text -> AutocompleteEntry(text, i) }
            // Mask 0x7EF keeps every field but the search state (bit 4).
            viewModel.mutableUiState.update { SearchScreenViewState.copy(it, null, null, null, null, AutocompleteState(AutocompleteViewState(viewModel.queryFlow.value, found, emptyList())), null, null, false, null, false, false, 0x7EF) }
        }
        firstLoad = false
    }
}
