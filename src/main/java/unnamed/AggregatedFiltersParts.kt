/*
 * Builds the aggregated filters screen of one attribute: a collapsing top bar with a back action,
 * a scrolling list of filter rows with the apply section over it, and a suspend observer. The
 * observer turns the sort-and-filter view model's UI state into this screen's AggregateState. It
 * finds the attribute's chip, then copies that chip's items and title together with the sheet-wide
 * product count and loading flag.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Dp
import com.mirarel.nextory.models.facets.AttributeName
import com.mirarel.nextory.sortandfilters.SortAndFilterViewModel
import com.mirarel.nextory.sortandfilters.aggregated.AggregatedFiltersViewModel

/** A collapsing top bar with [theTitle] and a back button running [onBackClick]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CategoriesTopBarLocalized(scrollBehavior: TopAppBarScrollBehavior, windowSizeClass: WindowSizeClass, onBackClick: (() -> Unit)?, theTitle: String) =
    LargeTopAppBar(
        title = { Text(theTitle) },
        modifier = Modifier.padding(horizontal = WindowSizeUtils.horizontalPadding(windowSizeClass)),
        navigationIcon = { BackButton({ onBackClick?.invoke() }) },
        colors = TopAppBarDefaults.largeTopAppBarColors(containerColor = MaterialTheme.colorScheme.background),
        scrollBehavior = scrollBehavior,
    )

/** The aggregated filters' body: every value of the attribute as a check row, the show-results button over the list. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("UNUSED_PARAMETER")
fun ScaffoldBodyLambda(
    scrollBehavior: TopAppBarScrollBehavior, horizontalPadding: Dp, title: String, items: List<Any>,
    content: (AttributeName, String, String, Boolean) -> Unit, windowSizeClass: WindowSizeClass,
    selectedCount: Int, onApplyFilters: () -> Unit, innerPadding: PaddingValues = PaddingValues(),
) {
    // The Box stacks its children, so FiltersBottomSection, drawn after the list, lies on top of
    // it.
    Box(Modifier.fillMaxSize().padding(innerPadding), contentAlignment = Alignment.TopStart) {
        // Hooks the list into the top bar's scroll behavior, so scrolling the list collapses or
        // expands the bar.
        LazyColumn(
            Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
            contentPadding = PaddingValues(bottom = Dimens.listBottomPadding),
        ) {
            // Items that are not FilterModel are dropped. For example, a list holding two
            // FilterModels and one other item shows two rows.
            items(items.filterIsInstance<FilterModel>()) { TopLevelFilterItem(it, horizontalPadding, content) }
        }
        FiltersBottomSection(windowSizeClass, selectedCount, onApplyFilters)
    }
}

/** Publishes the sheet's values of this screen's attribute (its SortFilterState chip) while the sheet's state changes. */
suspend fun AggregatedFiltersViewModel.observeFilters(sortAndFilter: SortAndFilterViewModel) {
    // collect suspends for as long as the flow emits, so this runs until the calling coroutine is
    // cancelled. Each emission replaces the whole state.
    sortAndFilter.uiState.collect { ui ->
        val chip = ui.filterGroups.filterIsInstance<FilterGroup>().flatMap { it.filters }
            .filterIsInstance<SortFilterState>().firstOrNull { it.dimension == attribute }
        // When no chip matches the attribute, the items are empty and the title is 0. The count
        // and loading flag always come from the sheet.
        mutableAggregates.value = AggregateState(chip?.filterItems.orEmpty(), chip?.titleRes ?: 0, ui.productCount, ui.isLoading)
    }
}
