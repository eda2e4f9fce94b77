/*
 * Renders the search results screen. The public ResultsScreen unpacks a ResultsViewState, casts
 * its three flows and builds an optional series chip, then hands everything to the private
 * overload. That overload collects the books and magazines paging flows and the autocomplete flow.
 * From item counts and refresh load states it decides whether to show idle content (autocomplete
 * suggestions or editorial entries) or the result lists. HasResultsList then picks either a
 * magazines-only grid or a collapsing scaffold with magazines in the header and books in the grid.
 * The top-bar scroll behavior and the grid state are created once in the screen and passed down,
 * so ScrollToTopEffect can reset the same objects the scaffold and grid use.
 */
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.mirarel.nextory.R
import kotlinx.coroutines.flow.Flow

/**
 * Lays out a loaded result set. Its isLoading is the books refresh flag, and its isRefreshing is
 * the caller's separate isLoading flag, so the two names are swapped relative to the screen's own
 * parameters.
 */
@Composable
private fun HasResultsList(
    results: ResultsLoaded,
    query: String,
    booksItems: LazyPagingItems<ProductItem>,
    magazinesItems: LazyPagingItems<ProductItem>,
    isLoading: Boolean,
    isMagazineTabLoading: Boolean,
    isTabletLayout: Boolean,
    isCompact: Boolean,
    filters: ProductsListItems,
    seriesChip: ChipData?,
    isRefreshing: Boolean,
    windowSizeClass: WindowSizeClass,
    scrollBehavior: TopAppBarScrollBehavior,
    listState: LazyStaggeredGridState,
    onItemClick: (Any?, Any?) -> Unit,
    onItemActionClick: ProductActionHandler,
    onRetry: ResultsAction?,
    onClearSearch: ResultsAction?,
    onFilterClick: (sortGroupStyle: SortGroupStyle?) -> Unit,
    onClearFilters: () -> Unit,
    onDismissTooltip: () -> Unit,
) {
    // Declared before the branch, so the dialog state survives switching between the magazines
    // grid and the scaffold. It resets to None only when this composable leaves composition, which
    // happens when the screen goes back to idle. ResultsGrid reads it and writes changes back
    // through onErrorDialogStateChange.
    var showLoadErrorDialog by remember { mutableStateOf(LoadErrorDialogState.None) }
    val hasResults = results.hasResults

    // The grid path needs all five: results.hasResults true, no books found, results.isEmpty false,
    // no books refresh in flight, and a non-compact layout. Any one failing falls through to the
    // collapsing scaffold (the books under the sort-and-filter control, the magazines in its header).
    if (hasResults && booksItems.itemCount == 0 && !(results.isEmpty || isLoading || isCompact)) {
        // Only magazines to show: render them as a single grid
        MagazinesGridResult(
            magazinesItems = magazinesItems,
            windowSizeClass = windowSizeClass,
            onItemClick = onItemClick,
            onItemActionClick = onItemActionClick,
        )
    } else {
        // The nested-scroll connection comes from the same scrollBehavior the scaffold collapses
        // with, so scrolling the books grid drives the header collapse. ScrollToTopEffect later
        // expands that same behavior again.
        CollapsingScaffold(
            scrollBehavior = scrollBehavior,
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            header = {
                ResultsHeader(
                    hasResults = hasResults,
                    onItemClick = onItemClick,
                    onItemActionClick = onItemActionClick,
                    windowSizeClass = windowSizeClass,
                    magazinesItems = magazinesItems,
                )
            },
            content = {
                ResultsGrid(
                    isLoading = isLoading,
                    isMagazineTabLoading = isMagazineTabLoading,
                    isCompact = isCompact,
                    isRefreshing = isRefreshing,
                    booksItems = booksItems,
                    windowSizeClass = windowSizeClass,
                    onItemClick = onItemClick,
                    onItemActionClick = onItemActionClick,
                    listState = listState,
                    errorDialogState = showLoadErrorDialog,
                    onErrorDialogStateChange = { showLoadErrorDialog = it },
                    hasResults = hasResults,
                    filters = filters,
                    onFilterClick = onFilterClick,
                    onClearFilters = onClearFilters,
                    isTabletLayout = isTabletLayout,
                    onClearSearch = onClearSearch,
                    query = query,
                    onDismissTooltip = onDismissTooltip,
                    seriesChip = seriesChip,
                    onRetry = onRetry,
                )
            },
        )
    }
}

/**
 * Shows magazine paging items as a single editorial-style grid with its own screen-view tracking.
 * It takes the same two-argument click handler as the other lists, plus an action handler adapted
 * from three arguments to two.
 */
@Composable
internal fun MagazinesGridResult(
    magazinesItems: LazyPagingItems<ProductItem>,
    windowSizeClass: WindowSizeClass,
    onItemClick: (Any?, Any?) -> Unit,
    onItemActionClick: ProductActionHandler,
) {
    // Records a screen view under a fixed name each time this grid is composed into the tree.
    TrackScreenView("Search results magazines")

    // The remember keyed on onItemActionClick keeps the adapter lambda stable across
    // recompositions and builds a new one only when the handler changes; the adapter always passes
    // null as the third argument. Horizontal padding subtracts the gutter from the screen padding,
    // so a screen padding of 16.dp with an 8.dp gutter leaves 8.dp.
    ProductsListItems(
        magazinesItems,
        EditorialType.Magazine,
        null,
        null,
        null,
        windowSizeClass,
        onItemClick,
        remember(onItemActionClick) {
            { item, action -> onItemActionClick(item, action, null) }
        },
        Modifier.padding(top = Dimens.topSpacing),
        contentPadding = PaddingValues(
            horizontal = horizontalScreenPadding(windowSizeClass) - Dimens.gutter,
            vertical = Dimens.verticalSpacing,
        ),
    )
}

/**
 * Entry point used by callers holding a ResultsViewState. It forwards every handler unchanged
 * apart from renaming showAllProducts and onDismissSortAndFilterTooltip.
 */
@Composable
internal fun ResultsScreen(
    viewState: ResultsViewState,
    trendingEntries: MagazineSearchResultItems,
    editorialEntries: MagazineSearchResultItems,
    globalFormatFilters: MagazineSearchResultItems,
    globalLanguageFilters: MagazineSearchResultItems,
    isLoading: Boolean,
    isTabletLayout: Boolean,
    isCompact: Boolean,
    paddingValues: PaddingValues,
    windowSizeClass: WindowSizeClass,
    onItemClick: (Any?, Any?) -> Unit,
    onItemActionClick: ProductActionHandler,
    showAllProducts: ShowAllProductsHandler,
    onEditorialItemClick: MagazineEntityClickHandler,
    onEditorialItemActionClick: MagazineEntityActionHandler,
    onRetry: ResultsAction?,
    onClearSearch: ResultsAction?,
    onFilterClick: (sortGroupStyle: SortGroupStyle?) -> Unit,
    onClearFilters: () -> Unit,
    onDismissSortAndFilterTooltip: () -> Unit,
    onSearch: SearchPerformedHandler,
    toggleFormatFilter: MagazineFilterToggleHandler,
    toggleLanguageFilter: MagazineFilterToggleHandler,
    reloadEditorialEntry: (Any?) -> Unit,
) {
    // A chip exists only when seriesHeaderDetails is non-null. Its label comes from a string
    // resource and its text from value.toString(); with no series details, seriesChip is null.
    val displayChip = viewState.seriesHeaderDetails?.let {
        ChipData(stringResource(R.string.global_series_label), null, -1, it.value.toString())
    }

    // The casts are unchecked, as the file-level suppression allows. Generic type arguments are
    // erased at runtime, so an element of the wrong type would fail only when the lists read it,
    // not here.
    ResultsScreen(
        query = viewState.query,
        booksFlow = viewState.booksFlow as Flow<PagingData<ProductItem>>,
        magazinesFlow = viewState.magazinesFlow as Flow<PagingData<ProductItem>>,
        autocompleteFlow = viewState.autocompleteFlow as Flow<AutocompleteValue>,
        trendingEntries = trendingEntries,
        editorialEntries = editorialEntries,
        globalFormatFilters = globalFormatFilters,
        globalLanguageFilters = globalLanguageFilters,
        isTabletLayout = isTabletLayout,
        isCompact = isCompact,
        filters = viewState.filters,
        seriesChip = displayChip,
        isLoading = isLoading,
        paddingValues = paddingValues,
        windowSizeClass = windowSizeClass,
        onItemClick = onItemClick,
        onItemActionClick = onItemActionClick,
        onSeeAllItemClick = showAllProducts,
        onEditorialItemClick = onEditorialItemClick,
        onEditorialItemActionClick = onEditorialItemActionClick,
        onRetry = onRetry,
        onClearSearch = onClearSearch,
        onFilterClick = onFilterClick,
        onClearFilters = onClearFilters,
        onDismissTooltip = onDismissSortAndFilterTooltip,
        onSearch = onSearch,
        toggleFormatFilter = toggleFormatFilter,
        toggleLanguageFilter = toggleLanguageFilter,
        reloadEditorialEntry = reloadEditorialEntry,
    )
}

/**
 * Holds all the paging and autocomplete collection, so the idle and loaded branches below read
 * from one set of LazyPagingItems.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ResultsScreen(
    query: String,
    booksFlow: Flow<PagingData<ProductItem>>,
    magazinesFlow: Flow<PagingData<ProductItem>>,
    autocompleteFlow: Flow<AutocompleteValue>,
    trendingEntries: MagazineSearchResultItems,
    editorialEntries: MagazineSearchResultItems,
    globalFormatFilters: MagazineSearchResultItems,
    globalLanguageFilters: MagazineSearchResultItems,
    isTabletLayout: Boolean,
    isCompact: Boolean,
    filters: ProductsListItems,
    seriesChip: ChipData?,
    isLoading: Boolean,
    paddingValues: PaddingValues,
    windowSizeClass: WindowSizeClass,
    onItemClick: (Any?, Any?) -> Unit,
    onItemActionClick: ProductActionHandler,
    onSeeAllItemClick: ShowAllProductsHandler,
    onEditorialItemClick: MagazineEntityClickHandler,
    onEditorialItemActionClick: MagazineEntityActionHandler,
    onRetry: ResultsAction?,
    onClearSearch: ResultsAction?,
    onFilterClick: (sortGroupStyle: SortGroupStyle?) -> Unit,
    onClearFilters: () -> Unit,
    onDismissTooltip: () -> Unit,
    onSearch: SearchPerformedHandler,
    toggleFormatFilter: MagazineFilterToggleHandler,
    toggleLanguageFilter: MagazineFilterToggleHandler,
    reloadEditorialEntry: (Any?) -> Unit,
) {
    // Each flow is collected into LazyPagingItems whose itemCount and loadState are
    // snapshot-backed, so reading them below recomposes when pages arrive.
    val booksItems = booksFlow.collectAsLazyPagingItems()
    val magazinesItems = magazinesFlow.collectAsLazyPagingItems()
    // Until the flow emits, autocomplete holds ResultsInitialValue(query). The idle branch handles
    // only AutocompleteLoaded and AutocompleteEmpty, so any other value renders nothing.
    val autocomplete by autocompleteFlow.collectAsState(ResultsInitialValue(query))

    // Both loading flags look only at the refresh state, so appending later pages never counts as
    // loading here.
    val isSeriesTabLoading = booksItems.loadState.refresh is LoadState.Loading
    val isMagazineTabLoading = magazinesItems.loadState.refresh is LoadState.Loading
    // A failed first load has no items either: it shows the results (their error dialog), not idle.
    val isSeriesTabFailed = booksItems.loadState.refresh is LoadState.Error

    // Decide between the idle (autocomplete / editorial) content and the result lists
    val state by remember(booksItems, magazinesItems, isSeriesTabLoading, isMagazineTabLoading, isSeriesTabFailed) {
        // The Boolean flags are remember keys because they are plain captured values. The item
        // counts are read inside derivedStateOf, so count changes update state without rebuilding
        // it. Example: books 0 and magazines 0, both refreshes NotLoading, gives ResultsIdle.
        // Books 0 and magazines 3 gives ResultsLoaded(false, true). Books 0 and magazines 0 while
        // the books refresh is Loading gives ResultsLoaded(true, false).
        derivedStateOf {
            val noItems = booksItems.itemCount == 0 && magazinesItems.itemCount == 0
            // Only a books refresh error keeps the screen out of idle. A magazines refresh error
            // with no items still falls back to ResultsIdle.
            if (noItems && !isSeriesTabLoading && !isMagazineTabLoading && !isSeriesTabFailed) {
                ResultsIdle
            } else {
                ResultsLoaded(noItems, magazinesItems.itemCount > 0)
            }
        }
    }

    // Created above the idle/loaded switch, so the scaffold and ScrollToTopEffect share one
    // instance.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // This state goes both to the books grid and to ScrollToTopEffect, so the effect scrolls the
    // list the user actually sees.
    val listState = rememberResultsGridState(booksItems)

    // Reset the list and the top bar once a refresh has delivered results
    ScrollToTopEffect(
        listState,
        scrollBehavior,
        booksItems.loadState.refresh is LoadState.NotLoading && booksItems.itemCount != 0,
    )

    // The caller's padding wraps every branch, so idle and result content sit in the same area.
    Box(modifier = Modifier.padding(paddingValues)) {
        // The when is exhaustive over the two states this screen builds: ResultsIdle and
        // ResultsLoaded.
        when (val resultsState = state) {
            ResultsIdle -> {
                when (val autocompleteValue = autocomplete) {
                    is AutocompleteLoaded -> {
                        // The toggle handlers get true from this autocomplete view and false from
                        // the editorial view below, so one handler serves both with a flag. Each
                        // adapter is remembered against its handler.
                        AutocompleteResults(
                            autocompleteValue,
                            globalFormatFilters,
                            globalLanguageFilters,
                            windowSizeClass,
                            onSearch,
                            onItemClick,
                            remember(onItemActionClick) {
                                { item, action -> onItemActionClick(item, action, null) }
                            },
                            remember(toggleFormatFilter) {
                                { filter -> toggleFormatFilter(filter, true) }
                            },
                            remember(toggleLanguageFilter) {
                                { filter -> toggleLanguageFilter(filter, true) }
                            },
                        )
                    }

                    is AutocompleteEmpty -> {
                        // This receives autocomplete (the delegated value) rather than the
                        // smart-cast local, though both hold the same object in this branch.
                        EditorialContent(
                            autocomplete,
                            trendingEntries,
                            editorialEntries,
                            globalFormatFilters,
                            globalLanguageFilters,
                            windowSizeClass,
                            onSeeAllItemClick,
                            onEditorialItemClick,
                            onEditorialItemActionClick,
                            onSearch,
                            remember(toggleFormatFilter) {
                                { filter -> toggleFormatFilter(filter, false) }
                            },
                            remember(toggleLanguageFilter) {
                                { filter -> toggleLanguageFilter(filter, false) }
                            },
                            reloadEditorialEntry,
                        )
                    }

                    else -> {}
                }
            }

            is ResultsLoaded -> {
                // isLoading takes the books refresh flag and isRefreshing takes the caller's
                // isLoading. HasResultsList uses the first to choose its layout and only passes
                // the second on to ResultsGrid.
                HasResultsList(
                    results = resultsState,
                    query = query,
                    booksItems = booksItems,
                    magazinesItems = magazinesItems,
                    isLoading = isSeriesTabLoading,
                    isMagazineTabLoading = isMagazineTabLoading,
                    isTabletLayout = isTabletLayout,
                    isCompact = isCompact,
                    filters = filters,
                    seriesChip = seriesChip,
                    isRefreshing = isLoading,
                    windowSizeClass = windowSizeClass,
                    scrollBehavior = scrollBehavior,
                    listState = listState,
                    onItemClick = onItemClick,
                    onItemActionClick = onItemActionClick,
                    onRetry = onRetry,
                    onClearSearch = onClearSearch,
                    onFilterClick = onFilterClick,
                    onClearFilters = onClearFilters,
                    onDismissTooltip = onDismissTooltip,
                )
            }
        }
    }
}
