/*
 * Loads a product selection for filterState's entry on the repository dispatcher, passing the
 * selected sort key, then maps the outcome either to a SuccessState of mapped products with the
 * load-more flag or to ErrorState.
 */
package unnamed

import com.mirarel.nextory.search.SearchScreenViewModel
import kotlinx.coroutines.withContext

class SearchResultsLoader(
    private val viewModel: SearchScreenViewModel,
    private val filterState: SelectionEntry2
) {
    suspend fun run(): Any {
        val repo = viewModel.searchRepository
        val category = ProductListType.ProductsSelection
        // If no sort field is selected, the sort type passed is null.
        val selectedSortKey = filterState.sortFields.find { it.selected }?.key?.value
        val response = withContext(repo.dispatcher) {
            SafeRequestCoroutine(repo, category = category, productId = filterState.entryId, sortType = selectedSortKey)
        }
        return when (response) {
            is SuccessResult2<*> -> {
                val data = response.value as ProductsResult
                val products = data.products
                val canLoadMore = data.canLoadMore
                SuccessState(products.map { mapProduct(it) }, canLoadMore)
            }
            is ErrorResult -> ErrorState
        }
    }
}
