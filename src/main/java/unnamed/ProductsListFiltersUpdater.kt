/*
 * Fetches facets for the given filters in the view model's scope, then updates the shared UI state
 * three times: filter attributes and values, the series facet, and the loading flag. The
 * popularSeries flag and whether the selected profile is kids choose which fetch runs and which
 * attributes appear.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.models.facets.AttributeName
import com.mirarel.nextory.models.facets.FacetType
import com.mirarel.nextory.productslist.ProductsListViewModel
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Loads the facets for the given filters and publishes them to the UI state. */
fun ProductsListViewModel.applyFilters(filters: SearchFilters) {
    viewModelScope.launch {
        // A profile flow that emits nothing counts as not kids.
        val isKids = selectedProfileFlow.firstOrNull()?.isKids() == true
        val facetType = listSource.facet().facetType
        val result = if (!popularSeries) {
            filterRepository.fetchFacets(listSource.id, facetType, toFilterList(filters))
        } else {
            filterRepository.fetchCategoryFacets(toFilterList(filters))
        }
        // A failed fetch yields an empty facet list, so the UI shows no filter values.
        val facets = result.valueOrNull?.toItems() ?: emptyList()
        _uiState.update { it.copy(
            attributeNames = if (popularSeries) listOf(AttributeName.CategoryIds) else if (isKids) listOf(
                AttributeName.FormatType,
                AttributeName.Language)
            else listOf(AttributeName.Language),
            facetFilterValues = if (popularSeries) FilterValueList(
                unique(AttributeName.CategoryIds, facets)
                    .distinctBy { value -> value.id }
                    .sortedWith(IdComparator())
                    .map { value -> AttributeMapper(value, AttributeName.CategoryIds) }
            ) else if (isKids) facets.toFilterValues() else FilterValueList(facets.toItemsList())
        ) }
        val source = listSource
        // Skipped for series lists; with zero series values, seriesFacet becomes null.
        if (source.facet().facetType != FacetType.Series) {
            val size = unique(AttributeName.Series, facets).size
            _uiState.update { s ->
                s.copy(
                    seriesFacet = SeriesFacetInfo(source.id, size).takeIf { size > 0 }
                )
            }
        }
        // Cleared last, so loading ends only after both updates are published.
        _uiState.update { it.copy(
            loadingFacets = false
        ) }
    }
}
