/*
 * Fetches the selection entries and turns each one into an EditorialEntry whose paged cards come
 * from a DataLoader cached per entryId. The resulting list is written into the view model's UI
 * state. If the fetch does not succeed, the state is left untouched. The scope argument of invoke
 * is not read.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.search.SearchScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import com.mirarel.nextory.network.product.model.ProductsPageResponse
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update

/**
 * Fetches the selection entries and, on success, puts them into the
 * [SearchScreenViewModel] state.
 */
class SearchResultsCollector(
    private val viewModel: SearchScreenViewModel,
    unused: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.searchRepository
            .fetchSelectionEntries()
        // Any result other than SuccessResult ends the call here, so a failed fetch never clears
        // the entries already on screen.
        if (result !is SuccessResult<*>) return
        val entries = result.data

        // update may rerun this lambda if the state changes concurrently, so the mapping can run
        // more than once for one fetch.
        viewModel.mutableUiState.update { state ->
            val editorialEntries = entries.map { entry ->
                with (entry) {
                    // The header carries the entry's title, filters and sort fields, with entryId
                    // as its parameter. The entry's own type and refId follow.
                    EditorialEntry(
                        CardHeader(
                            title = title,
                            param = entryId,
                            type = ContentType.Products,
                            showFilters = showFilters,
                            sortFields = @Suppress("UNCHECKED_CAST") (sortFields as List<SortFieldEntry>),
                            subtitle = subtitle,
                        ),
                        ContentType.Product,
                        type,
                        refId,
                        viewModel.pageCache
                            .getOrPut(key = entryId) {
                                // getOrPut builds a DataLoader only for an entryId not yet cached.
                                // Reruns of the update and later fetches reuse the same loader and
                                // its state.
                                with (viewModel.searchRepository) {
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

            // The mapped entries go into the copied state as a new ArrayList, and the other
            // arguments are passed exactly as written.
            SearchScreenViewState.copy(state, null, null, null, ArrayList(editorialEntries), null, null, null, false, null, false, false, 0x7F7)
        }
    }

    /** The selection's product API (the compiled repository's api). */
    private val api get() = viewModel.searchRepository.services.api

    /** The loader of [entry]'s first page of cards. */
    private fun entryLoader(entry: SelectionEntry2): suspend () -> ProductMarker = { viewModel.searchRepository.loadSelectionPage(entry) }

    /** The compiled TransformedFlow kind 12: each fetched page as its cards (failures skipped). */
    private fun TransformedFlow(pages: Flow<ResultWrapper<ProductsPageResponse>>, kind: Int): Flow<List<ListItem3>> =
        pages.mapNotNull { (it as? SuccessResult)?.value?.products?.map { p -> p.toProduct().toListItem() } }
}
