package unnamed

import com.mirarel.nextory.analytics.AnalyticsListType
import androidx.compose.runtime.State
import com.mirarel.nextory.search.SearchScreenViewModel
import com.mirarel.nextory.sortandfilters.ActiveFiltersViewModel

/**
 * SearchScreen's results item tap (ListStateLambda kind 8; the L1 search has its own overload):
 * logged as a cover tap at its index (the list name follows the item's type), then a series opens
 * its page through [onSeries] (id, title), anything else goes to [onItemClick] (its id).
 */
fun ListStateLambda(viewModel: SearchScreenViewModel, onItemClick: (Int) -> Unit, onSeries: NavigationActions2, kind: Int): (Any?, Any?) -> Unit = { item, index ->
    item as ListItem3
    viewModel.trackItemClick(item, 0, index as Int, AnalyticsListType.RegularList, 0, ActionType2.TapOnProductCover, null)
    if (item.type == ContentType.Series) onSeries(item.id, item.coverDetails.title) else onItemClick(item.id)
}

/**
 * SearchScreen's results filter click (SwitchLambda2 kind 25; a group style or null from the
 * sort-and-filter button): while results are shown, the filters screen starts from the filters the
 * search applied (opening that screen is the route's onNavigateToFilters).
 */
fun SwitchLambda2(filtersViewModel: ActiveFiltersViewModel, viewModel: SearchScreenViewModel, uiState: State<SearchScreenViewState>, kind: Int): (Any?) -> Unit = {
    if (uiState.value.searchState is ResultsState) filtersViewModel.mutableActiveFilters.value = viewModel.appliedFilters.value
}
