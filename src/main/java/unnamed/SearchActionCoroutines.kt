package unnamed

import com.mirarel.nextory.search.SearchScreenViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// The bodies of SearchScreenViewModel's onClearQuery / deleteAllSearchHistoryEntries /
// onDismissSortAndFilterTooltip (ViewModelActionRunner kinds 5, 6, 7).

/** onClearQuery: the screen's query goes empty (the saved query is cleared by the caller). */
suspend fun clearSearchQueryCoroutine(viewModel: SearchScreenViewModel) {
    viewModel.mutableUiState.update { SearchScreenViewState.copy(it, "", null, null, null, null, null, null, false, null, false, false, 2046) }
}

/** deleteAllSearchHistoryEntries: every history entry of the active profile is deleted. */
suspend fun searchFetchCoroutine(viewModel: SearchScreenViewModel) {
    val profileId = viewModel.sessionManager.fetchCurrentProfile()?.id ?: return
    withContext(viewModel.searchRepository.dispatcher) { viewModel.searchRepository.services.dao.deleteAll(profileId) }
}

/** onDismissSortAndFilterTooltip: the sort-and-filter tooltip counts as seen (in the screen state only). */
suspend fun searchSortCoroutine(viewModel: SearchScreenViewModel) {
    viewModel.mutableUiState.update { SearchScreenViewState.copy(it, null, null, null, null, null, null, null, false, null, false, true, 1023) }
}
