/*
 * Rebuilds the items flow only when the active sort or filter selection differs from the stats
 * stored for this list and neither details nor facets are loading; without active filters it does
 * nothing.
 */
package unnamed

import com.mirarel.nextory.productslist.ProductsListViewModel

import kotlinx.coroutines.flow.update

internal suspend fun ProductsListViewModel.refreshProducts() {
    val filters = activeFilters.value ?: return
    val source = listSource
    val listId = source.id
    val apiPath = source.listType.productsApiPath
    val bookStats = productsRepository.loadBookStats(listId, apiPath)
    val currentSort = filters.sortKey?.value
    // An empty selection becomes null rather than an empty-list string.
    val currentPublisher = filters.selectedFilterValues().takeIf { it.isNotEmpty() }?.toString()
    val needsReload = (currentSort != bookStats.first) || (currentPublisher != bookStats.second)

    if (needsReload && !uiState.value.isLoadingDetails && !uiState.value.isLoadingFacets) {
        _uiState.update {
            it.copy(
                items = createItemsFlow(filters),
            )
        }
    }
}
