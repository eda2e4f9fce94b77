/*
 * Draws the top of a search results screen as one column whose sections appear only when their
 * conditions hold: a books heading, a filter row, a sort and filter bar, and a block for a
 * selected series. Each section takes its horizontal padding from WindowSizeUtils for the current
 * window size class. Clicks go out through the constructor callbacks and the two
 * SearchResultsActions objects, with the current search query attached where a handler needs it.
 */
package unnamed

import androidx.paging.compose.LazyPagingItems
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R

/**
 * onSortSelected and onSeriesRemove share the SearchResultsActions type, but only onSortClick is
 * called on the first and only onSeriesClick on the second.
 */
class SearchResultsContent(
    private val showBooksHeader: Boolean,
    private val windowSizeClass: WindowSizeClass,
    private val seriesItems: ProductsListItems,
    private val onSeriesClick: (ChipData) -> Unit,
    private val onSeriesDetail: () -> Unit,
    private val books: LazyPagingItems<*>,
    private val hasSortOptions: Boolean,
    private val onSortSelected: SearchResultsActions,
    private val searchQuery: String,
    private val onFilterClick: () -> Unit,
    private val series: ChipData?,
    private val sortState: MutableState<SortAndFilterState>,
    private val onSeriesRemove: SearchResultsActions,
) {

    @Composable
    fun Content() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
        ) {
            if (showBooksHeader) {
                val horizontalPadding = WindowSizeUtils.horizontalPadding(windowSizeClass)
                Text(
                    text = stringResource(R.string.global_books_label),
                    modifier = Modifier
                        .padding(horizontal = horizontalPadding)
                        .padding(bottom = Dimens.paddingSm)
                        .testTag("SearchResult.BooksHeader"),
                    style = MaterialTheme.appTypography.sectionTitle
                )
            }
            // Show filters only when more than one is available
            val availableFilters = BookListFiltersKt.countFilters(seriesItems)
            if (availableFilters > 1) {
                // The filter row starts Dimens.paddingMd closer to the screen edges than the
                // heading, which uses the full window padding.
                val filters = PaddingValues(
                    horizontal = WindowSizeUtils.horizontalPadding(windowSizeClass) - Dimens.paddingMd
                )
                BookListFiltersKt.showBookListFilters(
                    seriesItems,
                    onSeriesClick,
                    onSeriesDetail,
                    Modifier,
                    filters, currentComposer, 0, 0
                )
            }
            // The sort and filter bar is left out when the composition local asks to hide it
            val hideSortAndFilter = LocalHideSortAndFilter.current
            // Example: with zero books and no sort options the bar is hidden; with zero books but
            // hasSortOptions true it still shows, unless LocalHideSortAndFilter is true.
            val showSortAndFilter = !hideSortAndFilter && (books.itemCount > 0 || hasSortOptions)
            if (showSortAndFilter) {
                val horizontalPadding = WindowSizeUtils.horizontalPadding(windowSizeClass)
                // Reading the MutableState here means a change to its value recomposes this
                // section with the new state.
                val sortAndFilterState = sortState.value
                // Keyed on the actions object and the query, so the same lambda is reused across
                // recompositions until either changes, and each click sends the current query.
                val onSortClick = remember(onSortSelected, searchQuery) {
                    { onSortSelected.onSortClick(searchQuery) }
                }
                // Wrapped the same way, so a new lambda is made only when onFilterClick changes.
                val onFilterButtonClick = remember(onFilterClick) {
                    { onFilterClick() }
                }
                SortAndFilterBar(
                    windowSizeClass = windowSizeClass,
                    horizontalPadding = horizontalPadding,
                    hasSortOptions = hasSortOptions,
                    onSortClick = onSortClick,
                    state = sortAndFilterState,
                    testTag = "SortAndFilter",
                    onFilterClick = onFilterButtonClick
                )
            }
            // A selected series adds its own block: a tracking call, the series result and a
            // divider below it.
            if (series != null) {
                TrackSection("Search results series")
                Column {
                    val horizontalPadding = WindowSizeUtils.horizontalPadding(windowSizeClass)
                    // The clicked chip goes with the current query to onSeriesRemove's
                    // onSeriesClick, not to the onSeriesClick constructor callback.
                    val onSeriesItemClick = remember(onSeriesRemove, searchQuery) {
                        { clicked: ChipData -> onSeriesRemove.onSeriesClick(clicked, searchQuery) }
                    }
                    SeriesResult(
                        series = series,
                        onClick = onSeriesItemClick,
                        horizontalPadding = horizontalPadding
                    )
                    SectionDivider(
                        Modifier.padding(horizontal = WindowSizeUtils.horizontalPadding(windowSizeClass))
                    )
                }
            }
        }
    }

}
