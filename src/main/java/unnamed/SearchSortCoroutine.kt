/*
 * Sets networkMonitor's filter to PlayerProgressBarKind.SortAndFilter, with hasSearched passed as
 * true.
 */
package unnamed

import com.mirarel.nextory.search.SearchScreenViewModel
import kotlinx.coroutines.CoroutineScope

@Suppress("unused")
private suspend fun SearchScreenViewModel.runSortAndFilter(scope: CoroutineScope) {
    networkMonitor.updateFilter(PlayerProgressBarKind.SortAndFilter, hasSearched = true)
}
