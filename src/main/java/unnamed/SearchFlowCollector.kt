package unnamed

import com.mirarel.nextory.search.SearchScreenViewModel
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

class SearchFlowCollector(
    private val viewModel: SearchScreenViewModel
) {

    suspend fun run() {
        val repository = viewModel.searchRepository
        // Null queries are skipped; transformLatest cancels a running search when a new query
        // arrives, so only the newest results reach the view model, and searching runs on the
        // repository dispatcher while collection stays on the caller's context.
        repository.queries
            .observe()
            .filterNotNull()
            .transformLatest { params ->
                emitAll(repository.search(params))
            }
            .flowOn(repository.dispatcher)
            .collect { pagingData ->
                viewModel.onSearchResult(pagingData)
            }
    }
}
