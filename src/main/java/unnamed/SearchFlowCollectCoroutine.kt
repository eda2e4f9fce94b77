package unnamed

import com.mirarel.nextory.search.SearchScreenViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

internal suspend fun SearchFlowCollectCoroutine(viewModel: SearchScreenViewModel) {
    // Emits only after both flows have produced a value, then on each new value from either;
    // each search state is put into the screen state (mask 0x7EF keeps every other field).
    combine(viewModel.refreshTrigger, viewModel.resultsFlow as Flow<*>) { _, state -> state as SearchState }.collect { state ->
        viewModel.mutableUiState.update { SearchScreenViewState.copy(it, null, null, null, null, state, null, null, false, null, false, false, 0x7EF) }
    }
}
