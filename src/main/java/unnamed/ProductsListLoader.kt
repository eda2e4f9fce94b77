/*
 * Applies a filter set to the products list screen. It first rewrites the UI state in a single
 * update, then notifies the view model in a coroutine launched on the view model's scope. Only for
 * popular series is a pager of series products built from the filters. In every other case the
 * series flow is empty.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.mirarel.nextory.productslist.ProductsListViewModel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProductsListLoader(private val viewModel: ProductsListViewModel) {

    suspend operator fun invoke(filters: FilterSet) {
        this.viewModel.mutableUiState.update {
            // Each call builds a new Pager, so a filter change restarts paging from the first
            // page. cachedIn keeps the loaded pages tied to the view model scope so that new
            // collectors share them.
            val popularSeriesProductsFlow = if (this.viewModel.isPopularSeries) {
                val arguments = ReaderSettingsMapper.toSeriesListArguments(filters)
                val seriesRepository = this.viewModel.seriesRepository
                val bookmarkApi = seriesRepository.bookmarkApi
                Pager(
                    PagingConfig(
                        pageSize = 12,
                        enablePlaceholders = false
                    )
                ) {
                    SeriesProductsPagingSource(bookmarkApi, arguments)
                }.flow.flowOn(seriesRepository.dispatcher).cachedIn(
                    this.viewModel.viewModelScope
                )
            } else {
                emptyFlow()
            }
            // The display filter is resolved against the previous one, and the existing filter
            // types receive the ids selected in the filter set.
            it.copy(
                seriesProductFlow = popularSeriesProductsFlow,
                displayFilterFlow = ReaderSettingsMapper.resolveDisplayFilter(filters, it.displayFilterFlow),
                filterTypes = FilterTypes.applySelection(
                    it.filterTypes,
                    ReaderSettingsMapper.selectedFilterIds(filters)
                ),
                selectedSubtypes = filters.getSelectedSubtypes()
            )
        }
        // Because of this launch, invoke returns before onFiltersApplied has run.
        this.viewModel.viewModelScope.launch {
            this@ProductsListLoader.viewModel.onFiltersApplied(filters)
        }
    }
}
