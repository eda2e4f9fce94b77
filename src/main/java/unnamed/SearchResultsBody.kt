/*
 * Renders the body of the search results screen: a centered full-screen loader on non-tablets
 * while results are empty or refreshing, and otherwise a product grid of the paged results. The
 * grid uses headerContent as its header and wraps itemContent for each results item. Its
 * ageGroupSelectionContent slot is filled with a SearchResultsContent block that receives most of
 * the callbacks. selectedSort is state shared between the two: this function may set it to Open,
 * and the block gets it as sortState.
 */
package unnamed

import androidx.paging.compose.LazyPagingItems
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function0

@Composable
fun SearchResultsBody(
    isEmptyState: Boolean,
    isRefreshing: Boolean,
    isTablet: Boolean,
    showFilters: Boolean,
    results: LazyPagingItems<*>,
    windowSizeClass: WindowSizeClass,
    headerContent: @Composable () -> Unit,
    itemContent: ComposableContent,
    gridState: LazyStaggeredGridState,
    selectedSort: MutableState<SortPanelValue>,
    isLoadingMore: Boolean,
    listener: ProductsListItems,
    onAction: (SearchActions) -> Unit,
    onItemClick: Function0<Any?>,
    showBanner: Boolean,
    callback: NavigationActions,
    query: String,
    onRetry: Function0<Any?>,
    modelUpdates: ChipData,
    onTap: NavigationActions
) {
    // Tablets skip the loader entirely: isRefreshing=true with isTablet=false shows the loader,
    // while the same with isTablet=true shows the grid.
    if ((isEmptyState || isRefreshing) && !isTablet) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) { LoaderComponents.Loader() }
    } else {
        ScreenTag(tag = "Search results books")
        // The key is the threshold result rather than the count, so the effect restarts only when
        // that result flips, as when the count goes from 5 to 6, and not from 6 to 7.
        LaunchedEffect(showFilters, results.itemCount >= 6) {
            if (!showFilters && results.itemCount >= 6) {
                // This write happens only when the condition first becomes true, not on every
                // recomposition while it holds.
                selectedSort.value = SortPanelValue.Open
            }
        }
        // Arguments reach SearchResultsContent under other names, such as isLoadingMore as
        // showBooksHeader, showBanner as hasSortOptions and onRetry as onFilterClick, so trace
        // values by these pairings and not by name.
        productGrid(
            gridItems = results,
            contentType = ContentType.Product,
            loadResult = null,
            prefetchIndexes = null,
            preferencesResult = null,
            windowSizeClass = windowSizeClass,
            header = headerContent,
            // Wrapper around itemContent, recreated only when itemContent changes.
            itemContent = remember(itemContent) {
                { gridScope, items -> gridScope.resultItems(items, itemContent) }
            },
            state = gridState,
            contentPadding = PaddingValues(ScreenPadding.horizontal(windowSizeClass = windowSizeClass), Dimens.spacing),
            ageGroupSelectionContent = {
                SearchResultsContent(
                    showBooksHeader = isLoadingMore,
                    windowSizeClass = windowSizeClass,
                    seriesItems = listener,
                    onSeriesClick = onAction,
                    onSeriesDetail = onItemClick,
                    series = results,
                    hasSortOptions = showBanner,
                    books = callback,
                    searchQuery = query,
                    onFilterClick = onRetry,
                    chipData = modelUpdates,
                    sortState = selectedSort,
                    onSeriesRemove = onTap
                ).Content()
            }
        )
    }
}
