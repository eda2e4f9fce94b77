/*
 * Shows a category page whose body is one horizontally scrolling product row under a section
 * header. SubCategoriesRoute connects a Hilt-provided SubCategoriesViewModel to
 * SubCategoriesScreen: state flows down, and view events go back to model.onEvent.
 * SubCategoriesScreen picks card dimensions from the window size and turns state.products into
 * paging items. It hands them to CategoryProductList, which derives the row's column count from
 * the screen width and leaves item emission to ProductRowContent.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.mirarel.nextory.R
import com.mirarel.nextory.models.product.ProductType
import com.mirarel.nextory.subcategories.SubCategoriesContract
import com.mirarel.nextory.subcategories.SubCategoriesViewModel
import kotlinx.coroutines.flow.flowOf
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlin.math.roundToInt

/**
 * onCategoryClick is the paging data for the row, and header and footer are per-item callbacks
 * handed on to ProductRowContent.
 */
@Composable
private fun CategoryProductList(
    windowSizeClass: WindowSizeClass,
    categoryId: Int,
    onCategoryClick: LazyPagingItems<Any>,
    retryHandler: RetryHandler,
    type: ProductType,
    isLoading: Boolean,
    header: (ProductItem, Int) -> Unit,
    footer: (ProductItem, Int) -> Unit,
    onSeeAllClick: () -> Unit
) {
    // This is read from the current configuration, so the column count follows rotation and window
    // resizes.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // The when has no else branch, so it compiles only while BOOK and MAGAZINE are the only
    // ProductType values; magazine cards take 0.67 of the width.
    val baseWidth = retryHandler.width * when (type) {
        ProductType.BOOK -> 1.0f
        ProductType.MAGAZINE -> 0.67f
    }
    // Dp divided by Dp gives a Float. For example, with a 400dp screen and a width of 160dp, BOOK
    // gives 2.5, which rounds to 3, so countColumn is 4; MAGAZINE gives 400 / 107.2 ≈ 3.73, which
    // rounds to 4, so countColumn is 5.
    val numberCovers = (screenWidth / baseWidth).roundToInt()
    val countColumn = numberCovers + 1
    val scrollState = rememberLazyListState()
    Column {
        // The title is the popular sort label and showViewAll is false. The horizontal padding
        // equals the row's contentPadding, so the title lines up with the first card.
        SectionHeader(
            headerDetails = CardHeader(
                title = stringResource(R.string.sort_filter_sort_label_popular),
                categoryId = categoryId,
                categoryType = CategoryType.Products,
                showViewAll = false,
                format = null,
                sortBy = null,
                sortOrder = null,
            ), windowSizeClass = windowSizeClass, onClick = onSeeAllClick,
            modifier = Modifier.padding(top = Dimens2.headerTopPadding),
            horizontalPadding = WindowSizeUtils.horizontalPadding(windowSizeClass)
        )
        // The content lambda is remembered against every value it captures, so LazyRow gets a new
        // content block only when one of those nine keys changes; a captured value missing from
        // the keys would stay outdated.
        LazyRow(
            Modifier
                .fillMaxWidth()
                .padding(bottom = Dimens2.listBottomPadding)
                .testTag("popular_list_in_category"),
            state = scrollState,
            contentPadding = PaddingValues(horizontal = WindowSizeUtils.horizontalPadding(windowSizeClass)),
            horizontalArrangement = Arrangement.spacedBy(Dimens2.itemSpacing),
            content = remember(
                scrollState,
                countColumn,
                onCategoryClick,
                retryHandler,
                type,
                header,
                footer,
                isLoading,
                categoryId
            ) {
                // The arguments are positional, so their order must follow ProductRowContent's
                // parameters; the callbacks are cast to untyped two-argument functions.
                ProductRowContent(
                    onCategoryClick,
                    countColumn,
                    retryHandler,
                    type,
                    footer as Function2<Any?, Any?, Any?>,
                    header as Function2<Any?, Any?, Any?>,
                    isLoading,
                    scrollState,
                    categoryId
                )
            } as LazyListScope.() -> Unit)
    }
}

/**
 * State is collected only while the lifecycle is at least STARTED, and navigationEvents are
 * forwarded to the caller.
 */
@Composable
fun SubCategoriesRoute(
    windowSizeClass: WindowSizeClass,
    model: SubCategoriesViewModel = hiltViewModel(),
    onNavigation: (SubCategoriesViewModel.ScreenEvent) -> Unit
) {
    val state by model.stateFlow.collectAsStateWithLifecycle()
    // It is keyed on Unit, so refreshEvents runs once each time the route enters composition and
    // not on recomposition.
    LaunchedEffect(key1 = Unit) {
        model.refreshEvents()
    }
    // This runs on every ON_START, so the auth check repeats whenever the screen returns to the
    // foreground.
    LifecycleEventEffect(event = Lifecycle.Event.ON_START) {
        model.onEvent(SubCategoriesViewModel.Events.CheckUserAuth)
    }
    model.navigationEvents.EventEffect {
        onNavigation(it)
    }
    // The screen's onNavigation is model::onEvent, so screen clicks become ViewModel events and
    // reach the caller only through navigationEvents.
    SubCategoriesScreen(state, windowSizeClass, model::onEvent)
}

private val subCategories = listOf(
    CategoryItem(2, "Subcategory 1", "", "", "#ccff99", "", false, 100, null, null, false)
)
private val productFlow = flowOf(
    CardsFlowSource(
        flowOf(CardsPage(null)),
        CardsFlowSource.defaultSource, layoutType = CardsFlowSource.defaultLayoutType,
        refreshKey = RefreshKey()
    )
)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SubCategoriesScreen(
    state: Category2,
    windowSizeClass: WindowSizeClass,
    onNavigation: (SubCategoriesContract.SubCategoriesViewEvent) -> Unit
) {
    val isLargeScreen = WindowSizeUtils.isLargeScreen(windowSizeClass)
    // The card dimensions are rebuilt only when the large-screen flag flips.
    val cardSize = remember(isLargeScreen) {
        if (isLargeScreen) RetryHandler(250.dp, 360.dp, 132.dp)
        else RetryHandler(160.dp, 300.dp, 156.dp)
    }

    // Through nestedScroll on the Scaffold, scrolling the list collapses the top bar, and the bar
    // expands again only when the list is back at its start.
    val topAppBarScrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    val scrollState = rememberLazyListState()
    val categoryClickHandler = ProductItemsCollector.collect(state.products).collectAsLazyPagingItems()

    // Insets are limited to the top edge, so only the top padding is applied to the LazyColumn.
    Scaffold(
        modifier = Modifier.nestedScroll(topAppBarScrollBehavior.nestedScrollConnection),
        topBar = {
            ComposableContentLambda(windowSizeClass, topAppBarScrollBehavior, onNavigation, state, 9).invoke(currentComposer, 0)
        },
        contentWindowInsets = WindowInsets.safeDrawing.only(WindowInsetsSides.Top)
    ) { padding ->
        LazyColumn(
            modifier = Modifier
                .padding(top = padding.calculateTopPadding())
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(Dimens2.itemSpacing),
            state = scrollState
        ) {
            // One row, of the page's type (the compiled row item, SubCategoriesListContent, hands the row the state's product type).
            if (state.productType == ProductType.BOOK) item {
                // A card click becomes OnProductClick and the footer action becomes OnHeartClick,
                // each with the item and its index; onSeeAllClick opens TopPicks for this
                // category.
                CategoryProductList(
                    windowSizeClass,
                    state.categoryId,
                    categoryClickHandler,
                    cardSize,
                    ProductType.BOOK,
                    false,
                    header = { item, index -> onNavigation(OnProductClick(item, index)) },
                    footer = { item, index -> onNavigation(OnHeartClick(item, index)) },
                    onSeeAllClick = {
                        onNavigation(
                            TopPicks(
                                categoryId = state.categoryId,
                                categoryType = CategoryType.Products
                            )
                        )
                    }
                )
            }
            // The magazine row reuses the same categoryId, the same card events and the same TopPicks navigation as the
            // book row.
            if (state.productType == ProductType.MAGAZINE) item {
                // Because ProductType has only BOOK and MAGAZINE, the two conditions together emit
                // exactly one row, and isLoading is false in both.
                CategoryProductList(
                    windowSizeClass,
                    state.categoryId,
                    categoryClickHandler,
                    cardSize,
                    ProductType.MAGAZINE,
                    false,
                    header = { item, index -> onNavigation(OnProductClick(item, index)) },
                    footer = { item, index -> onNavigation(OnHeartClick(item, index)) },
                    onSeeAllClick = {
                        onNavigation(
                            TopPicks(
                                categoryId = state.categoryId,
                                categoryType = CategoryType.Products
                            )
                        )
                    }
                )
            }
        }
    }
}
