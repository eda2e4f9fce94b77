package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/* The products list screen's parts (ProductsListLayout.kt) over its header and grid. */

/** The products list screen's state is the view model's ViewState (its header reads it). */
typealias ProductsListState = ViewState
/** A series chip of the list header (its onSeriesClick). */
typealias TabItemData = SeriesCount
/** What a tapped card of the list is: the product grid's list item (ListItem3); the series feed and the grid's end send a content type. */
typealias OnBookClick = Any

/** The list header as ProductsListHeader draws it: the title ([dimensions] in from the sides, [padding] below), then [content]. */
@androidx.compose.runtime.Composable
operator fun TextComposables.invoke(
    text: String,
    dimensions: Dp,
    modifier: Modifier,
    padding: Dp,
    testTag: String,
    content: @androidx.compose.runtime.Composable () -> Unit,
) {
    Column(modifier.testTag(testTag)) {
        PageHeader(text, dimensions, Modifier, null, 0.dp, false)
        Spacer(Modifier.height(padding))
        content()
    }
}

/** The grid's scroll state, kept across recompositions (one per list shown). */
@androidx.compose.runtime.Composable
@Suppress("UNUSED_PARAMETER")
fun rememberGridState(items: androidx.paging.compose.LazyPagingItems<*>) =
    androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState()

/** Shows the bottom sheet of a series chip of [state]'s list (the route's caller supplies it). */
fun interface BottomSheetRef {
    fun show(series: SeriesCount, state: ViewState)
}

/** The route's navigation callbacks (NavigationComposable passes its NavigationCallbacks). */
typealias CallbackHolder = NavigationCallbacks

/** Opens the sort-and-filter screen of the list [state] shows. */
@Suppress("UNUSED_PARAMETER")
fun NavigationCallbacks.handle(viewModel: com.mirarel.nextory.productslist.ProductsListViewModel, state: ViewState) =
    launchSortAndFilter(state.l3Source.facetType, state.listId, state.title, state.screenName, state.listRefId)

/** Before the sort-and-filter screen opens: its sort choice is the list's. */
@Suppress("UNUSED_PARAMETER")
fun com.mirarel.nextory.sortandfilters.ActiveFiltersViewModel.onFiltersClick(viewModel: com.mirarel.nextory.productslist.ProductsListViewModel, state: ViewState) =
    setSortOrder(state.sortKeys.filterIsInstance<com.mirarel.nextory.models.filters.SortField.Key>(), state.defaultSortKey)

/** The list's top bar: back, and the list's title once the header has scrolled away. */
@androidx.compose.runtime.Composable
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
fun ProductsListTopBar(
    scrollBehavior: androidx.compose.material3.TopAppBarScrollBehavior,
    windowSizeClass: androidx.compose.material3.windowsizeclass.WindowSizeClass,
    navigateBack: NavigateBackAction,
    state: ViewState,
) = CenterAlignedTopAppBarWithBackIcon(windowSizeClass, state.title, scrollBehavior.state.collapsedFraction > 0.5f, navigateBack)

/**
 * The list under the top bar: the header (title, count, filters and sort, series chips), then the
 * grid of the list's source (ProductsListContent): popular series from [popularSeriesItems],
 * every other source from [items]. A card tap is (its type, its index).
 */
@androidx.compose.runtime.Composable
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
fun ProductsListBody(
    innerPadding: androidx.compose.foundation.layout.PaddingValues,
    state: ViewState,
    items: androidx.paging.compose.LazyPagingItems<Any>,
    scrollBehavior: androidx.compose.material3.TopAppBarScrollBehavior,
    windowSizeClass: androidx.compose.material3.windowsizeclass.WindowSizeClass,
    onShowBottomSheet: (SeriesCount) -> Unit,
    onCallbackClick: () -> Unit,
    onSortSelected: (ProductsListIntent.UpdateFilterItem) -> Unit,
    onFiltersClick: () -> Unit,
    contentPadding: ProductsRouteListener,
    onItemClick: (OnBookClick, Int) -> Unit,
    popularSeriesItems: androidx.paging.compose.LazyPagingItems<Any>,
    gridState: androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState,
    onOpenProduct: (ContentType, Int) -> Unit,
) {
    Column(Modifier.padding(innerPadding)) {
        ProductsListHeader(
            state, windowSizeClass, state.isLoadingFacets || state.isLoadingDetails, scrollBehavior.state.collapsedFraction == 0f,
            state.showSortAndFiltersButton, onShowBottomSheet, onCallbackClick, onSortSelected, { onFiltersClick(); onCallbackClick() }, contentPadding,
        )
        ProductsListContent(state, windowSizeClass, onItemClick, popularSeriesItems, gridState, items, onOpenProduct) { item ->
            onItemClick(item, items.itemSnapshotList.indexOf(item))
        }()
    }
}

/** A products list header's filter chip (a category) toggles that category in the committed filters. */
@Suppress("UNUSED_PARAMETER")
fun com.mirarel.nextory.sortandfilters.ActiveFiltersViewModel.onSortSelected(
    intent: ProductsListIntent.UpdateFilterItem,
    viewModel: com.mirarel.nextory.productslist.ProductsListViewModel,
    state: ViewState,
) {
    val item = intent.item as? CategoryFilter ?: return
    toggleFilter(item.id.toString(), item.analyticsId, com.mirarel.nextory.models.facets.AttributeName.CategoryIds)
}
