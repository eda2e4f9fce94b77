/*
 * Sets up the sort-and-filter model once from an active-filters model. It copies that model's sort
 * keys and current filters, pushes the sort options into the UI state, debounces loading changes
 * into filter callbacks and then loads results.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.sortandfilters.ActiveFiltersViewModel
import com.mirarel.nextory.sortandfilters.SortAndFilterViewModel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Wires the active-filters model into the sort-and-filter screen and starts observing
 * filter changes. Does nothing after the first run.
 */

internal suspend fun SortAndFilterViewModel.initializeSortAndFilters(activeFiltersViewModel: ActiveFiltersViewModel) {
    if (isReady) return

    viewModelScope.launch { filterStateUpdater() }
    activeFiltersModel = activeFiltersViewModel

    // Read once, so the stored filters do not follow later values of the other model.
    val currentActiveFilters = activeFiltersViewModel.activeFilters.value

    sortKeys = activeFiltersViewModel.sortKeys
    activeFilters = currentActiveFilters

    mutableUiState.update {
        it.copy(
            sortKeys = buildSortOptions(),
            showUpcoming = activeFilters.upcoming() == true,
        )
    }

    // Only a value that holds for 500 ms reaches onFilterChanged. Quicker successive changes are
    // dropped.
    isLoading
        .debounce(500)
        .onEach { onFilterChanged() }
        .launchIn(viewModelScope)

    refreshResults()
    isReady = true
}
