package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.mirarel.nextory.R

// The pieces of the search results screen (SearchResultsScreenKt). The handlers are function types,
// as the Java callers (SearchScreenContent3) pass Function objects (shapes from that file).
typealias MagazineSearchResultItems = List<Any?>
typealias ProductActionHandler = (Any?, Any?, Any?) -> Unit
typealias ShowAllProductsHandler = (Any?, Any?, Any?) -> Unit
typealias MagazineEntityClickHandler = (Any?, Any?, Any?, Any?) -> Unit
typealias MagazineEntityActionHandler = (Any?, Any?, Any?, Any?) -> Unit
typealias SearchPerformedHandler = (Any?, Any?) -> Unit
typealias MagazineFilterToggleHandler = (Any?, Any?) -> Unit
typealias ResultsAction = (Any) -> Any

/** Whether the results are idle (nothing found, nothing loading) or loaded. */
sealed interface SearchResultsState
data object ResultsIdle : SearchResultsState
data class ResultsLoaded(val isEmpty: Boolean, val hasResults: Boolean) : SearchResultsState

/** The autocomplete of the typed query: not yet known, nothing, or suggestions and products. */
sealed interface AutocompleteValue
data class ResultsInitialValue(val query: String) : AutocompleteValue
data object AutocompleteEmpty : AutocompleteValue
data class AutocompleteLoaded(val suggestions: List<String>, val products: List<ProductItem> = emptyList()) : AutocompleteValue

enum class LoadErrorDialogState { None, Shown }
enum class SortGroupStyle { Sort, Filter }
enum class EditorialType { Product, Magazine, Series }

fun horizontalScreenPadding(windowSizeClass: WindowSizeClass): Dp = WindowSizeUtils.horizontalPadding(windowSizeClass)

/** A grid state per result list: a new list starts at the top. */
@Composable
fun rememberResultsGridState(items: LazyPagingItems<*>): LazyStaggeredGridState = remember(items) { LazyStaggeredGridState() }

/** Once a refresh has delivered results: back to the top, with the bar expanded again. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScrollToTopEffect(state: LazyStaggeredGridState, scrollBehavior: TopAppBarScrollBehavior, loaded: Boolean) {
    LaunchedEffect(loaded) {
        if (loaded) {
            state.scrollToItem(0)
            scrollBehavior.state.heightOffset = 0f
        }
    }
}

/** A paged grid of products; a null header or footer is left out. */
@Composable
internal fun ProductsListItems(
    items: LazyPagingItems<ProductItem>,
    type: EditorialType,
    header: (@Composable () -> Unit)?,
    footer: (@Composable () -> Unit)?,
    state: LazyStaggeredGridState?,
    windowSizeClass: WindowSizeClass,
    onItemClick: (Any?, Any?) -> Unit,
    onItemActionClick: (Any?, Any?) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
) {
    val height = if (type == EditorialType.Magazine) 180f else 160f
    LazyVerticalStaggeredGrid(
        StaggeredGridCells.Adaptive(if (WindowSizeUtils.isWide(windowSizeClass)) 140.dp else 100.dp),
        modifier, state ?: rememberLazyStaggeredGridState(), contentPadding,
        verticalItemSpacing = Dimens.gutter, horizontalArrangement = Arrangement.spacedBy(Dimens.gutter),
    ) {
        if (header != null) item(span = StaggeredGridItemSpan.FullLine) { header() }
        items(items.itemCount) { index ->
            items[index]?.let { ProductListItemForItem(it, height, { p -> onItemActionClick(p, index) }, { p -> onItemClick(p, index) }, Modifier) }
        }
        if (footer != null) item(span = StaggeredGridItemSpan.FullLine) { footer() }
    }
}

/** The header above the book results; it fades out as the grid collapses the scroll behavior. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CollapsingScaffold(scrollBehavior: TopAppBarScrollBehavior, modifier: Modifier, header: @Composable () -> Unit, content: @Composable () -> Unit) {
    Column(modifier) {
        Box(Modifier.graphicsLayer { alpha = 1f - scrollBehavior.state.collapsedFraction }) { header() }
        content()
    }
}

/** The magazines found, in one row above the books. */
@Composable
internal fun ResultsHeader(
    hasResults: Boolean,
    onItemClick: (Any?, Any?) -> Unit,
    onItemActionClick: ProductActionHandler,
    windowSizeClass: WindowSizeClass,
    magazinesItems: LazyPagingItems<ProductItem>,
) {
    if (!hasResults) return
    Column {
        Text(stringResource(R.string.global_magazines_label), Modifier.padding(horizontal = horizontalScreenPadding(windowSizeClass), vertical = Dimens.gutter), style = TextStyles2.title)
        LazyRow(contentPadding = PaddingValues(horizontal = horizontalScreenPadding(windowSizeClass)), horizontalArrangement = Arrangement.spacedBy(Dimens.gutter)) {
            items(magazinesItems.itemCount) { index ->
                magazinesItems[index]?.let { ProductListItemForItem(it, 180f, { p -> onItemActionClick(p, index, null) }, { p -> onItemClick(p, index) }, Modifier) }
            }
        }
    }
}

/**
 * The books found: the sort-and-filter button and the series chip above the grid, a loader while
 * refreshing, an empty text, and a dialog when a refresh fails. [onClearSearch] is what SearchScreen hands in its place: the
 * route's onNavigateToFilters (the sort-and-filters screen of the query), which the sort-and-filter button opens.
 */
@Composable
internal fun ResultsGrid(
    isLoading: Boolean,
    isMagazineTabLoading: Boolean,
    isCompact: Boolean,
    isRefreshing: Boolean,
    booksItems: LazyPagingItems<ProductItem>,
    windowSizeClass: WindowSizeClass,
    onItemClick: (Any?, Any?) -> Unit,
    onItemActionClick: ProductActionHandler,
    listState: LazyStaggeredGridState,
    errorDialogState: LoadErrorDialogState,
    onErrorDialogStateChange: (LoadErrorDialogState) -> Unit,
    hasResults: Boolean,
    filters: ProductsListItems,
    onFilterClick: (sortGroupStyle: SortGroupStyle?) -> Unit,
    onClearFilters: () -> Unit,
    isTabletLayout: Boolean,
    onClearSearch: ResultsAction?,
    query: String,
    onDismissTooltip: () -> Unit,
    seriesChip: ChipData?,
    onRetry: ResultsAction?,
) {
    val padding = horizontalScreenPadding(windowSizeClass)
    val error = (booksItems.loadState.refresh as? LoadState.Error)?.error
    LaunchedEffect(error) { if (error != null) onErrorDialogStateChange(LoadErrorDialogState.Shown) }
    if (errorDialogState == LoadErrorDialogState.Shown) {
        AlertDialog(
            onDismissRequest = { onErrorDialogStateChange(LoadErrorDialogState.None) },
            confirmButton = {
                TextButton({
                    onErrorDialogStateChange(LoadErrorDialogState.None)
                    if (onRetry != null) onRetry(query) else booksItems.retry()
                }) { Text(stringResource(R.string.retry)) }
            },
            text = { Text(stringResource(R.string.global_error_something_went_wrong_body)) },
        )
    }
    if ((isLoading || isRefreshing) && booksItems.itemCount == 0) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        return
    }
    ProductsListItems(
        booksItems, EditorialType.Product,
        header = {
            Column(Modifier.fillMaxWidth().padding(horizontal = if (isTabletLayout) 0.dp else padding - Dimens.gutter)) {
                SortAndFilterItem(windowSizeClass, 1f, filters is ProductsListItemsGrouped, { onFilterClick(null); onClearSearch?.invoke(query) }, tag = "SortAndFilter", onTooltipClick = onDismissTooltip)
                seriesChip?.let { ChipComponent.Chip(it, { onFilterClick(SortGroupStyle.Filter) }) }
                if (booksItems.itemCount == 0 && !isMagazineTabLoading) {
                    Text(stringResource(R.string.search_results_no_results_microcopy), Modifier.padding(vertical = Dimens.gutter))
                    TextButton(onClearFilters) { Text(stringResource(R.string.sort_filter_action_reset)) }
                }
            }
        },
        footer = null, state = listState, windowSizeClass = windowSizeClass, onItemClick = onItemClick,
        onItemActionClick = { item, index -> onItemActionClick(item, index, null) },
        contentPadding = PaddingValues(horizontal = padding - Dimens.gutter, vertical = Dimens.verticalSpacing),
    )
}

/** Chips of the global format and language filters; a chip's tap toggles it. */
private fun LazyListScope.globalFilterChips(formats: List<Any?>, languages: List<Any?>, padding: Dp, toggleFormat: (Any?) -> Unit, toggleLanguage: (Any?) -> Unit) {
    item {
        LazyRow(contentPadding = PaddingValues(horizontal = padding), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(formats) { f -> FilterChip((f as? FormatFilter)?.enabled == true, { toggleFormat(f) }, { Text((f as? FormatFilter)?.name ?: "$f") }) }
            items(languages) { l -> FilterChip((l as? FlaggedEntry)?.isSelected == true, { toggleLanguage(l) }, { Text((l as? FlaggedEntry)?.languageCode ?: "$l") }) }
        }
    }
}

/** Suggestions for the typed query: the filters, the suggested searches, then the products found. */
@Composable
internal fun AutocompleteResults(
    value: AutocompleteLoaded,
    globalFormatFilters: MagazineSearchResultItems,
    globalLanguageFilters: MagazineSearchResultItems,
    windowSizeClass: WindowSizeClass,
    onSearch: SearchPerformedHandler,
    onItemClick: (Any?, Any?) -> Unit,
    onItemActionClick: (Any?, Any?) -> Unit,
    toggleFormatFilter: (Any?) -> Unit,
    toggleLanguageFilter: (Any?) -> Unit,
) {
    val padding = horizontalScreenPadding(windowSizeClass)
    LazyColumn {
        globalFilterChips(globalFormatFilters, globalLanguageFilters, padding, toggleFormatFilter, toggleLanguageFilter)
        items(value.suggestions) { s ->
            Text(s, Modifier.fillMaxWidth().clickable { onSearch(s, SearchMethod.Manual) }.padding(horizontal = padding, vertical = 12.dp), style = TextStyles2.body)
        }
        item {
            LazyRow(contentPadding = PaddingValues(horizontal = padding), horizontalArrangement = Arrangement.spacedBy(Dimens.gutter)) {
                items(value.products.size) { i -> ProductListItemForItem(value.products[i], 160f, { p -> onItemActionClick(p, i) }, { p -> onItemClick(p, i) }, Modifier) }
            }
        }
    }
}

/** Before a query has results: the filters, the trending searches and the editorial entries. */
@Composable
internal fun EditorialContent(
    autocomplete: AutocompleteValue,
    trendingEntries: MagazineSearchResultItems,
    editorialEntries: MagazineSearchResultItems,
    globalFormatFilters: MagazineSearchResultItems,
    globalLanguageFilters: MagazineSearchResultItems,
    windowSizeClass: WindowSizeClass,
    onSeeAllItemClick: ShowAllProductsHandler,
    onEditorialItemClick: MagazineEntityClickHandler,
    onEditorialItemActionClick: MagazineEntityActionHandler,
    onSearch: SearchPerformedHandler,
    toggleFormatFilter: (Any?) -> Unit,
    toggleLanguageFilter: (Any?) -> Unit,
    reloadEditorialEntry: (Any?) -> Unit,
) {
    val listState = rememberLazyListState()
    val entries = remember(trendingEntries, editorialEntries, windowSizeClass, onSeeAllItemClick, onEditorialItemClick, onEditorialItemActionClick, reloadEditorialEntry, onSearch) {
        InactiveSearchContent(trendingEntries.filterNotNull(), windowSizeClass, editorialEntries.filterNotNull(), listState, onSeeAllItemClick,
            onEditorialItemClick, onEditorialItemActionClick, reloadEditorialEntry, emptyList(), {}, {}, onSearch)
    }
    LazyColumn(state = listState) {
        globalFilterChips(globalFormatFilters, globalLanguageFilters, horizontalScreenPadding(windowSizeClass), toggleFormatFilter, toggleLanguageFilter)
        entries(this)
    }
}

/** What the results header (SearchResultsContent) reports: the sort button, a series chip tap, each with the query. */
interface SearchResultsActions {
    fun onSortClick(query: String)
    fun onSeriesClick(chip: ChipData, query: String)
}

/** Whether the sort-and-filter panel is open. */
enum class SortAndFilterState { Closed, Open }
typealias SortPanelValue = SortAndFilterState

/** True where a screen shows its own sort and filter controls, so the results header leaves its bar out. */
val LocalHideSortAndFilter = staticCompositionLocalOf { false }

/** The results' sort-and-filter row: the sort button (when there are sort options) and the filter button, marked while the panel is open. */
@Composable
fun SortAndFilterBar(windowSizeClass: WindowSizeClass, horizontalPadding: Dp, hasSortOptions: Boolean, onSortClick: () -> Unit, state: SortAndFilterState, testTag: String, onFilterClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = horizontalPadding), verticalAlignment = Alignment.CenterVertically) {
        if (hasSortOptions) TextButton(onSortClick, Modifier.testTag("$testTag.Sort")) { Text(stringResource(R.string.sort_filter_sort_label_default)) }
        SortAndFilterItem(windowSizeClass, 1f, state == SortAndFilterState.Open, onFilterClick, Modifier.weight(1f), tag = testTag)
    }
}

/** Reports that a section of a screen was shown (as a screen view under the section's name). */
@Composable
fun TrackSection(name: String) = TrackScreenView(name)

/** The series found for the query, as one chip. */
@Composable
fun SeriesResult(series: ChipData, onClick: (ChipData) -> Unit, horizontalPadding: Dp) = ChipComponent.Chip(series, { onClick(series) }, horizontalPadding = horizontalPadding)
