package unnamed

import com.mirarel.nextory.search.SearchScreenViewModel
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

internal suspend fun SearchFlowCollector(viewModel: SearchScreenViewModel) {
    val repository = viewModel.searchRepository
    // Null profiles are skipped; transformLatest restarts the observation when the active profile
    // changes, so only its search history reaches the view model, read on the repository
    // dispatcher while collection stays on the caller's context (mask 0x7FD keeps every other field).
    viewModel.sessionManager.observeActiveProfile()
        .filterNotNull()
        .transformLatest { profile ->
            emitAll(repository.services.dao.observeEntries(profile.id))
        }
        .flowOn(repository.dispatcher)
        .collect { entries ->
            viewModel.mutableUiState.update { SearchScreenViewState.copy(it, null, entries.map { e -> e.query }, null, null, null, null, null, false, null, false, false, 0x7FD) }
        }
}
