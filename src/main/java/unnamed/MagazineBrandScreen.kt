/*
 * Shows one magazine brand's issues in a screen with a collapsing top bar. The route reads the
 * view model's UI state and pending follow result with lifecycle awareness and hands its effects,
 * events and download events to collectors. It builds remembered callbacks and passes them to a
 * stateless screen. That screen is a Scaffold: a large top bar with back and follow controls, over
 * a header and a paged issue list with an error callout on top. Row callbacks are all typed (Any?,
 * Any?) -> Unit, and BrandRowLambda casts the arguments back and picks its behaviour from an
 * integer kind.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.ui.res.painterResource
import androidx.paging.compose.LazyPagingItems
import com.mirarel.nextory.analytics.AnalyticsListType
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems

import com.mirarel.nextory.R
import com.mirarel.nextory.bookcard.download.DownloadHelperViewModel
import com.mirarel.nextory.library.magazinebrand.MagazineBrandViewModel
import com.mirarel.nextory.models.library.LibraryListType

/**
 * Entry point that ties the Hilt view models to the screen; each callback is wrapped in remember
 * with its captured objects as keys, so it is rebuilt only when one of those objects changes.
 */
@Composable
fun MagazineBrandRoute(
    windowSizeClass: WindowSizeClass,
    onClose: NavigationActionRef,
    onProductClick: IntCallback,
    productCollection: ProductCollection,
    sortCallbacks: SortCallbacks,
    navigationCallbacks: NavigationCallbacks,
    onNavigate: NavigationActionRef,
    viewModel: MagazineBrandViewModel = hiltViewModel(),
    downloadHelperViewModel: DownloadHelperViewModel = hiltViewModel(),
) {
    // Kept as a State rather than a value so the view-all callback below can read the current
    // title when it is invoked, not the title from when it was built.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val pendingResult = viewModel.pendingResult.collectAsStateWithLifecycle()
    ResultUtils.handleResult(uiState.value.result, null, false, null)
    CollectMagazineBrandEffects(viewModel.effects)
    CollectMagazineBrandEvents(viewModel.events)
    // The download-event handler is a no-op; remember keeps the same instance across
    // recompositions, and its kind argument is ignored.
    CollectDownloadEvent(
        downloadHelperViewModel.sharedDownloadEvents,
        remember { DownloadEventLambda(12) },
    )

    MagazineBrandScreen(
        windowSizeClass = windowSizeClass,
        viewState = uiState.value,
        pendingResult = pendingResult.value,
        onClose = onClose,
        onRetry = viewModel::refreshSeriesDetails,
        onFollow = viewModel::followMagazine,
        onUnfollow = viewModel::unfollowMagazine,
        onCardClick = remember(viewModel, onProductClick) { EventHandlerLambda(5, viewModel, onProductClick) },
        onKeepReadingClick =
            remember(viewModel, downloadHelperViewModel, onNavigate) {
                // Kind 6: the list calls this with (product, DownloadInfo(QUEUED)), so a tap on
                // download reports QUEUED to the download helper; QUEUED is neither failure
                // status, so onNavigate is not called on that path.
                BrandRowLambda(viewModel, downloadHelperViewModel, onNavigate, 6)
            },
        onViewAllClick =
            remember(productCollection, viewModel, uiState) {
                // Kind 5: uiState is the State object, which stays the same across updates, so
                // this key does not rebuild the lambda when the title changes.
                BrandRowLambda(productCollection, viewModel, uiState, 5)
            },
        onSortTypeSelect =
            remember(viewModel, sortCallbacks, navigationCallbacks, uiState) {
                ProductClickHandler(viewModel, sortCallbacks, navigationCallbacks, uiState, 2)
            },
    )
}

/**
 * Stateless layout: everything it shows comes from viewState and pendingResult, and every action
 * goes out through the callbacks.
 */
@Composable
private fun MagazineBrandScreen(
    windowSizeClass: WindowSizeClass,
    viewState: MagazineBrandViewState,
    pendingResult: Boolean?,
    onClose: NavigationActionRef,
    onCardClick: (Any?, Any?) -> Unit,
    onKeepReadingClick: (Any?, Any?) -> Unit,
    onViewAllClick: (Any?, Any?) -> Unit,
    onSortTypeSelect: (Any?, Any?) -> Unit,
    onRetry: () -> Unit,
    onFollow: () -> Unit,
    onUnfollow: () -> Unit,
) {
    // The top bar collapses as the list scrolls up and expands again only when the list is back at
    // its top; the Scaffold's nestedScroll modifier carries the list's scroll deltas to it.
    val topAppBarState = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // Content padding takes in only the top safe-drawing inset (plus the bar), so the bottom and
    // sides of the list are not inset.
    Scaffold(
        modifier = Modifier.nestedScroll(topAppBarState.nestedScrollConnection),
        topBar =
            TopBarLambda(
                topAppBarState,
                windowSizeClass,
                viewState,
                onClose,
                pendingResult,
                onFollow,
                onUnfollow,
            ),
        contentWindowInsets = WindowInsets.safeDrawing.only(WindowInsetsSides.Top),
        content =
            ContentLambda(
                topAppBarState,
                viewState,
                windowSizeClass,
                onCardClick,
                onKeepReadingClick,
                onViewAllClick,
                onSortTypeSelect,
                onRetry,
            ),
    )
}

/**
 * Paged issue list with an error callout overlaid; it decides whether rows are shown and which
 * error is reported.
 */
@Composable
@JvmName("resultView")
fun ResultView(
    windowSizeClass: WindowSizeClass,
    viewState: MagazineBrandViewState,
    onCardClick: (Any?, Any?) -> Unit,
    onKeepReadingClick: (Any?, Any?) -> Unit,
    onViewAllClick: (Any?, Any?) -> Unit,
    onSortTypeSelect: (Any?, Any?) -> Unit,
    onRetry: () -> Unit,
) {
    val lazyPagingItems = viewState.products.collectAsLazyPagingItems()
    // Also true while the view state is loading and no item has arrived: isLoading=true with
    // itemCount=0 gives true and hides the rows, while isLoading=true with 3 items gives false
    // unless the paging check holds.
    val hasError: Boolean =
        PagingErrors.isRefreshing(lazyPagingItems) || (viewState.isLoading && lazyPagingItems.itemCount == 0)
    // An error in the view state takes precedence over one derived from the paging state.
    val errorMessage: Throwable? =
        viewState.error ?: PagingErrors.errorOf(lazyPagingItems)

    // The Box stacks the callout over the list, centred.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // Horizontal padding follows the window size class so rows line up with the availability
        // text in the header; vertical padding is zero.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding =
                PaddingValues(
                    horizontal =
                        WindowSizeUtils.horizontalPadding(
                            windowSizeClass,
                        ),
                    vertical = 0.dp,
                ),
            verticalArrangement = Arrangement.spacedBy(Dimens2.listSpacing),
            content =
                remember(
                    hasError,
                    lazyPagingItems,
                    onCardClick,
                    onKeepReadingClick,
                    onSortTypeSelect,
                    onViewAllClick,
                ) {
                    // The list content is rebuilt only when the error flag, the paging items or a
                    // callback changes.
                    ResultListLambda(
                        hasError,
                        lazyPagingItems,
                        onCardClick,
                        onKeepReadingClick,
                        onSortTypeSelect,
                        onViewAllClick,
                    )
                },
        )
        AnimatedErrorCallout.showErrorCallout(
            error = errorMessage,
            onRetry =
                remember(viewState, onRetry, lazyPagingItems) {
                    // The retry action is wrapped in a plain zero-argument function for the
                    // callout, rebuilt when the view state, onRetry or the paging items change.
                    UiActionLambda(viewState, onRetry, lazyPagingItems, 11).let { retry -> { retry() } }
                },
        )
    }
}

/**
 * The full header is shown only when the state is neither loading nor failed; for example,
 * isLoading=false with error=null gives the full header, and either isLoading=true or a non-null
 * error gives the title alone.
 */
@Composable
fun ScreenHeader(
    viewState: MagazineBrandViewState,
    windowSizeClass: WindowSizeClass,
) {
    // Despite its name, this flag holds the loading state, not an error.
    val hasError = viewState.isLoading
    val errorMessage = viewState.error
    if (!hasError && errorMessage == null) {
        FullSeriesDetailsHeader(
            headerTitle = viewState.title,
            productCount = viewState.productCount,
            availability = viewState.availability,
            windowSizeClass = windowSizeClass,
        )
    } else {
        TitleOnlyHeader(
            headerTitle = viewState.title,
        )
    }
}

/**
 * The full header: the shared library products header, set up for a brand subscription list, above
 * the availability line.
 */
@Composable
private fun FullSeriesDetailsHeader(
    headerTitle: String,
    productCount: Int,
    availability: String,
    windowSizeClass: WindowSizeClass,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Sorting controls are shown, no subscribe views are passed, and the filter callback is a
        // remembered no-op.
        LibraryProductsHeader(
            windowSizeClass = windowSizeClass,
            listType = LibraryListType.BRAND_SUBSCRIPTION,
            headerTitle = headerTitle,
            productCount = productCount,
            showSortingViews = true,
            showSubscribeViews = emptyList(),
            isExternalApp = remember { HeaderCallbackLambda(0) },
            modifier =
                Modifier
                    .padding(
                        bottom = Dimens2.headerPadding,
                    ),
        )
        // The same window-based horizontal padding as the list keeps this text aligned with the
        // rows.
        SmallCollapsedText(
            text = availability,
            horizontalContentPadding = WindowSizeUtils.horizontalPadding(windowSizeClass),
            modifier =
                Modifier.padding(
                    bottom = Dimens2.contentPadding,
                ),
        )
    }
}

/**
 * The follow control in the top bar, driven by the pending follow result.
 */
@Composable
private fun FollowButton(
    isFollowing: Boolean?,
    onFollow: () -> Unit,
    onUnfollow: () -> Unit,
) {
    // Three states: true shows "following", which unfollows when tapped; false shows "follow",
    // which follows when tapped; null renders nothing.
    if (isFollowing == true) {
        ButtonSecondarySmall(
            modifier =
                Modifier
                    .padding(
                        end = Dimens2.contentPadding,
                    ).testTag("MagazineBrandScreen.UnfollowButton"),
            onClick = onUnfollow,
            text = stringResource(R.string.global_action_following),
        )
    } else if (isFollowing == false) {
        ButtonSecondarySmall(
            modifier =
                Modifier
                    .padding(
                        end = Dimens2.contentPadding,
                    ).testTag("MagazineBrandScreen.FollowButton"),
            onClick = onFollow,
            text = stringResource(R.string.global_action_follow),
        )
    }
}

/** The title-only header (while loading or failed). */
@Composable
private fun TitleOnlyHeader(headerTitle: String) {
    Text(headerTitle, style = MaterialTheme.typography.headlineSmall, modifier = Modifier.padding(bottom = Dimens2.headerPadding))
}

/** A finished download needs nothing more on this screen: its rows show their own download state. */
private fun DownloadEventLambda(kind: Int): (DownloadHelperEvent) -> Unit = {}

/** The brand list has no filters to update. */
private fun HeaderCallbackLambda(kind: Int): (Any?, Any?) -> Unit = { _, _ -> }

/**
 * Kind 6: a row's download state changed (product, DownloadInfo): reported to the download helper;
 * a failed download opens [third] (the low-storage sheet). Kind 5: a row's options menu
 * (product, position) through [first] (ProductCollection: product id, list id, frozen, list type,
 * order, source screen).
 */
@Suppress("UNCHECKED_CAST")
private fun BrandRowLambda(first: Any?, second: Any?, third: Any?, kind: Int): (Any?, Any?) -> Unit =
    if (kind == 6) { item, info ->
        val product = item as LibraryProduct
        // Both arguments are cast without checks, so the caller must pass a LibraryProduct and a
        // DownloadInfo; when the default format's value is not an Item2, the format id sent is
        // null.
        val status = (info as DownloadInfo).status
        (second as DownloadHelperViewModel).onDownloadStatus(product.id, (product.defaultFormat.value as? Item2)?.id, status)
        // Other statuses, including QUEUED from the row's download tap, only reach the download
        // helper.
        if (status == DownloadStatus.FAILED || status == DownloadStatus.DOWNLOADING_ERROR) (third as NavigationActionRef)()
    } else { item, position ->
        val product = item as LibraryProduct
        // Reading the State's value here, at click time, gives the title current when the row is
        // tapped.
        val viewModel = second as MagazineBrandViewModel
        val title = (third as androidx.compose.runtime.State<MagazineBrandViewState>).value.title
        (first as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>)
            .invoke(product.id, false, viewModel.route.id.toString(), AnalyticsListType.BrandSubscriptionList, position as Int, title)
    }

/** The brand's top bar: its title, back, and the follow button. */
private fun TopBarLambda(
    scrollBehavior: TopAppBarScrollBehavior,
    windowSizeClass: WindowSizeClass,
    viewState: MagazineBrandViewState,
    onClose: NavigationActionRef,
    pendingResult: Boolean?,
    onFollow: () -> Unit,
    onUnfollow: () -> Unit,
): @Composable () -> Unit = {
    LargeTopAppBar(
        title = { Text(viewState.title) },
        navigationIcon = { IconButton(onClick = onClose) { Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = null) } },
        actions = { FollowButton(pendingResult, onFollow, onUnfollow) },
        scrollBehavior = scrollBehavior,
    )
}

/** The Scaffold content: the header over the issue list. */
private fun ContentLambda(
    scrollBehavior: TopAppBarScrollBehavior,
    viewState: MagazineBrandViewState,
    windowSizeClass: WindowSizeClass,
    onCardClick: (Any?, Any?) -> Unit,
    onKeepReadingClick: (Any?, Any?) -> Unit,
    onViewAllClick: (Any?, Any?) -> Unit,
    onSortTypeSelect: (Any?, Any?) -> Unit,
    onRetry: () -> Unit,
): @Composable (PaddingValues) -> Unit = { padding ->
    Column(Modifier.padding(padding)) {
        // The header sits above the list inside the Scaffold padding, so the list starts below the
        // collapsing bar.
        ScreenHeader(viewState, windowSizeClass)
        // The list gets the same window size class and callbacks the screen received.
        ResultView(windowSizeClass, viewState, onCardClick, onKeepReadingClick, onViewAllClick, onSortTypeSelect, onRetry)
    }
}

/**
 * The issue rows (none while failed): a skeleton until an issue is loaded; a tap opens it
 * ([onCardClick]), play consumes it ([onSortTypeSelect]), download reports its state
 * ([onKeepReadingClick]), more opens its options ([onViewAllClick]).
 */
private fun ResultListLambda(
    hasError: Boolean,
    items: LazyPagingItems<Any>,
    onCardClick: (Any?, Any?) -> Unit,
    onKeepReadingClick: (Any?, Any?) -> Unit,
    onSortTypeSelect: (Any?, Any?) -> Unit,
    onViewAllClick: (Any?, Any?) -> Unit,
): LazyListScope.() -> Unit = {
    if (!hasError) {
        // Row count comes from the paging items; reading items[index] is what asks paging to load
        // around that position, and a null result is an issue not loaded yet.
        items(items.itemCount) { index ->
            val product = items[index] as LibraryProduct?
            if (product == null) {
                LibraryProductListItemSkeleton(kind = ContentType.Magazine, showPlaceholder = true)
            } else {
                // Each row action passes the product with its list index, except download, which
                // passes a QUEUED DownloadInfo in place of the index.
                LibraryProductRow(
                    product,
                    onClick = { onCardClick(product, index) },
                    onPlay = { onSortTypeSelect(product, index) },
                    onDownload = { onKeepReadingClick(product, DownloadInfo(DownloadStatus.QUEUED)) },
                    onMore = { onViewAllClick(product, index) },
                )
            }
        }
    }
}
