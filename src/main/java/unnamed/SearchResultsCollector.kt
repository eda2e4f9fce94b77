package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.search.SearchScreenViewModel
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update

/**
 * Fetches the selection entries and, on success, puts them into the
 * [SearchScreenViewModel] state.
 */
private class SearchResultsCollector(
    private val viewModel: SearchScreenViewModel,
) {
    suspend operator fun invoke() {
        val result = viewModel.searchRepository
            .fetchSelectionEntries()
        // Failures leave the state untouched.
        if (result !is SuccessResult<*>) return
        val entries = result.data

        // update may rerun this block on contention, so it must stay free of side effects beyond
        // the cache.
        viewModel.uiState.update { state ->
            val editorialEntries = entries.map { entry ->
                with (entry) {
                    EditorialEntry(
                        CardHeader(
                            title = title,
                            param = entryId,
                            type = ContentType.Products,
                            showFilters = showFilters,
                            sortFields = sortFields,
                            subtitle = subtitle,
                        ),
                        SectionType.Product,
                        type,
                        refId,
                        viewModel.pageCache
                            .getOrPut(key = entryId) {
                                with (viewModel.searchRepository) {
                                    // The loader lives in viewModelScope, so it outlives this call
                                    // and stops when the view model is cleared.
                                    DataLoader(
                                        CategoryType.ProductsSelection,
                                        null,
                                        viewModel.viewModelScope,
                                        entryLoader(entry),
                                        TransformedFlow(
                                            api.observeProducts(CategoryType.ProductsSelection, entryId)
                                                .flowOn(dispatcher),
                                            12,
                                        ),
                                    )
                                }
                            }
                            .state,
                    )
                }
            }

            // Replaces the whole editorial list; entries that are no longer returned disappear
            // from the state, though their loaders stay in the cache.
            state.copy(editorialEntries = editorialEntries)
        }
    }
}
