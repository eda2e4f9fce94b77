/*
 * Builds the products list screen in Compose: ProductsListRoute collects the view model's UI state
 * and the active filters, feeds filter changes back to the view model, and routes user actions to
 * the view models and refs before handing everything to ProductsListScreen. The screen collects
 * both the main paged data and the popular series flow, picks the one that drives the grid state
 * by the state's l3Source, and lays out a Scaffold with a collapsing top bar over the list body.
 * ProductsListHeader wraps the header content in a titled text container, and ErrorCallout turns a
 * load error, or an empty load when asked, into a callout whose retry refreshes the list.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.mirarel.nextory.models.filters.SortField
import com.mirarel.nextory.models.product.L3Source
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import com.mirarel.nextory.productslist.ProductsListViewModel
import com.mirarel.nextory.sortandfilters.ActiveFiltersViewModel

/**
 * A non-zero reportEmpty turns an empty load into an error: with reportEmpty = 1, no load error
 * and isLoadedEmpty true, the callout gets an IllegalStateException, while reportEmpty = 0 passes
 * null.
 */
@Composable
fun ErrorCallout(items: LazyPagingItems<*>, reportEmpty: Int) {
    // The load error wins; otherwise an empty result is reported as an error when requested.
    AnimatedErrorCallout.showErrorCallout(
        items.loadError() ?: if (items.isLoadedEmpty() && reportEmpty != 0) IllegalStateException(
            "Empty data"
        ) else null,
        items::refresh
    )
}

/**
 * Passes its parameters to ProductsListHeaderContent under other names: showTabs becomes
 * isCompact, showShelves becomes sortVisible, preventFlashing becomes filterVisible,
 * onSortSelected becomes filterItemClicked, onCallbackClick becomes onSortClick and contentPadding
 * becomes navigator, so changing either signature means keeping this mapping in step.
 */
@Composable
fun ProductsListHeader(
    state: ProductsListState,
    windowSizeClass: WindowSizeClass,
    showTabs: Boolean,
    showShelves: Boolean,
    preventFlashing: Boolean,
    onShowBottomSheet: (TabItemData) -> Unit,
    onCallbackClick: () -> Unit,
    onSortSelected: (ProductsListIntent.UpdateFilterItem) -> Unit,
    onFiltersClick: () -> Unit,
    contentPadding: ProductsRouteListener,
    modifier: Modifier = Modifier
) {
    // Dimensions are chosen by DimensionsUtil.select for the window size class, and the test tag
    // lets UI tests find the title.
    TextComposables(
        text = state.title,
        dimensions = DimensionsUtil.select(windowSizeClass),
        modifier = modifier,
        padding = Dimens3.headerPadding,
        testTag = "listBookTitle",
        content = {
            ProductsListHeaderContent(
                state,
                isCompact = showTabs,
                windowSizeClass,
                navigator = contentPadding,
                sortVisible = showShelves,
                filterItemClicked = onSortSelected,
                onFilterClick = onFiltersClick,
                filterVisible = preventFlashing,
                onSortClick = onCallbackClick,
                onSeriesClick = onShowBottomSheet
            )
        }
    )
}

/**
 * Gets the list view model from Hilt unless the caller passes one, and sends every action through
 * a view model or ref together with the current UI state.
 */
@Composable
fun ProductsListRoute(
    windowSizeClass: WindowSizeClass,
    navigateBack: NavigateBackAction,
    onItemClick: (OnBookClick) -> Unit,
    bottomSheet: BottomSheetRef,
    productOpen: ProductOpenRef,
    callbacks: CallbackHolder,
    contentPadding: ProductsRouteListener,
    activeFiltersViewModel: ActiveFiltersViewModel,
    productsViewModel: ProductsListViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // state keeps its last value in the background.
    val uiState = productsViewModel.uiState.collectAsStateWithLifecycle()
    TrackScreenView(uiState.value.screenName)
    // Runs on each recomposition of this scope, pushing only the SortField.Key entries and the
    // default key to the filters view model before its active filters are read.
    activeFiltersViewModel.setSortOrder(uiState.value.sortKeys.filterIsInstance<SortField.Key>(), uiState.value.defaultSortKey)
    val activeFilters = activeFiltersViewModel.activeFilters.collectAsStateWithLifecycle()
    // Fires each time the lifecycle reaches ON_START, including returns from the background, not
    // just on first composition.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        productsViewModel.onStart()
    }
    // Keyed on the filter value, so it runs once on first composition and again only when the
    // active filters change.
    LaunchedEffect(activeFilters.value) {
        productsViewModel.onActiveFiltersChanged(activeFilters.value)
    }
    // The lambdas read uiState.value when invoked, so each action sees the state current at click
    // time rather than at composition.
    ProductsListScreen(
        state = uiState.value,
        windowSizeClass = windowSizeClass,
        onShowBottomSheet = { bottomSheet.show(it, uiState.value) },
        onItemClick = { item, index -> productsViewModel.onItemClicked(item, index, onItemClick) },
        onOpenProduct = { item, index -> productsViewModel.openProduct(item, index, productOpen, uiState.value) },
        onCallbackClick = { callbacks.handle(productsViewModel, uiState.value) },
        onSortSelected = { activeFiltersViewModel.onSortSelected(it, productsViewModel, uiState.value) },
        onFiltersClick = { activeFiltersViewModel.onFiltersClick(productsViewModel, uiState.value) },
        contentPadding = contentPadding,
        navigateBack = navigateBack
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProductsListScreen(
    state: ProductsListState,
    windowSizeClass: WindowSizeClass,
    onShowBottomSheet: (TabItemData) -> Unit,
    onItemClick: (OnBookClick, Int) -> Unit,
    onOpenProduct: (ContentType, Int) -> Unit,
    onCallbackClick: () -> Unit,
    onSortSelected: (ProductsListIntent.UpdateFilterItem) -> Unit,
    onFiltersClick: () -> Unit,
    contentPadding: ProductsRouteListener,
    navigateBack: NavigateBackAction
) {
    // Both paging flows are cast to PagingData of Any and collected unconditionally, whichever
    // list is shown.
    val items = (state.data as Flow<PagingData<Any>>).collectAsLazyPagingItems()
    val popularSeriesItems = (state.popularSeries as Flow<PagingData<Any>>).collectAsLazyPagingItems()
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // The grid state follows the list that l3Source selects: popular series when it equals
    // L3Source.PopularSeries, the main items otherwise.
    val gridState =
        if (state.l3Source == L3Source.PopularSeries) rememberGridState(popularSeriesItems) else rememberGridState(items)
    // True once the visible list has finished loading and holds items.
    val hasLoadedItems = if (state.l3Source == L3Source.PopularSeries) popularSeriesItems.loadState.refresh is LoadState.NotLoading && popularSeriesItems.itemCount != 0 else items.loadState.refresh is LoadState.NotLoading && items.itemCount != 0
    // hasLoadedItems is false while refresh is loading or has failed, or when the list is empty; a
    // NotLoading refresh with 0 items still gives false.
    saveLazyStaggeredGridState(gridState, scrollBehavior, hasLoadedItems)
    // The nested scroll connection lets list scrolling collapse and expand the top bar through the
    // shared scroll behavior.
    val modifier = Modifier.nestedScroll(connection = scrollBehavior.nestedScrollConnection)
    // Only the top safe-drawing inset goes to the Scaffold, so the inner padding carries no bottom
    // or side insets.
    val insets = WindowInsets.safeDrawing.only(sides = WindowInsetsSides.Top)
    Scaffold(
        modifier = modifier,
        topBar = {
            ProductsListTopBar(scrollBehavior, windowSizeClass, navigateBack, state)
        },
        contentWindowInsets = insets
    ) { innerPadding ->
        ProductsListBody(
            innerPadding,
            state,
            items,
            scrollBehavior,
            windowSizeClass,
            onShowBottomSheet,
            onCallbackClick,
            onSortSelected,
            onFiltersClick,
            contentPadding,
            onItemClick,
            popularSeriesItems,
            gridState,
            onOpenProduct
        )
    }
}
