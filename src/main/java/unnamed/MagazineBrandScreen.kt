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

import com.mirarel.nextory.R
import com.mirarel.nextory.bookcard.download.DownloadHelperViewModel
import com.mirarel.nextory.library.magazinebrand.MagazineBrandViewModel
import com.mirarel.nextory.models.library.LibraryListType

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
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // Pending result is a nullable Boolean and is passed unchanged to the top bar together with
    // the follow callbacks.
    val pendingResult = viewModel.pendingResult.collectAsStateWithLifecycle()
    // The result from the view state is passed on every recomposition. The effect, event and
    // download-event collectors run for as long as this route stays in composition.
    ResultUtils.handleResult(uiState.value.result, null, false, null)
    Preconditions2.collectEffects(viewModel.effects)
    DateFormatter.collectEvents(viewModel.events)
    CoroutineHelpers.observeEvents(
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
                ListStateLambda(viewModel, downloadHelperViewModel, onNavigate, 6)
            },
        onViewAllClick =
            remember(productCollection, viewModel, uiState) {
                ListStateLambda(productCollection, viewModel, uiState, 5)
            },
        onSortTypeSelect =
            remember(viewModel, sortCallbacks, navigationCallbacks, uiState) {
                ProductClickHandler(viewModel, sortCallbacks, navigationCallbacks, uiState, 2)
            },
    )
}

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
    // The same scroll behavior is both handed to the top bar and attached to the Scaffold as a
    // nested-scroll connection. Without the nestedScroll modifier the bar would never collapse
    // when the list scrolls.
    val topAppBarState = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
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

@Composable
private fun ResultView(
    windowSizeClass: WindowSizeClass,
    viewState: MagazineBrandViewState,
    onCardClick: (Any?, Any?) -> Unit,
    onKeepReadingClick: (Any?, Any?) -> Unit,
    onViewAllClick: (Any?, Any?) -> Unit,
    onSortTypeSelect: (Any?, Any?) -> Unit,
    onRetry: () -> Unit,
) {
    val lazyPagingItems = ProductRepositoryHolder.collectItems(viewState.products)
    // The list is shown as failed while the paging source reports a refresh error, or while the
    // view state is still loading and no item has arrived yet. Once any item is present, the
    // loading flag alone no longer counts as an error.
    val hasError: Boolean =
        ErrorBanner.isRefreshing(lazyPagingItems) || (viewState.isLoading && lazyPagingItems.itemCount() == 0)
    // An error held in the view state wins over a paging error, so a failed details request is
    // shown even when paging succeeded.
    val errorMessage: Throwable? =
        viewState.error ?: ErrorBanner.errorOf(lazyPagingItems)

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding =
                PaddingValues(
                    horizontal =
                        WindowSizeUtils.horizontalPadding(
                            windowSizeClass = windowSizeClass,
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
        // The callout is placed after the list inside the same centered Box, so it is drawn over
        // the list rather than pushing it down.
        AnimatedErrorCallout.showErrorCallout(
            errorMessage = errorMessage,
            errorCalloutButton =
                remember(viewState, onRetry, lazyPagingItems) {
                    UiActionLambda(viewState, onRetry, lazyPagingItems, 11)
                },
        )
    }
}

@Composable
fun ScreenHeader(
    viewState: MagazineBrandViewState,
    windowSizeClass: WindowSizeClass,
) {
    val hasError = viewState.isLoading
    val errorMessage = viewState.error
    // Treats a load in progress the same as an error: the full header with count, availability and
    // sorting shows only once loading has finished with no error, and the title-only header covers
    // every other state.
    if (!hasError && errorMessage == null) {
        FullSeriesDetailsHeader(
            headerTitle = viewState.title,
            productCount = viewState.productCount,
            availability = viewState.availability,
            windowSizeClass = windowSizeClass,
        )
    } else {
        SeriesHeader(
            headerTitle = viewState.title,
        )
    }
}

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
        // This header is fixed to the brand-subscription list type with sorting shown and no
        // subscribe views.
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

@Composable
private fun FollowButton(
    isFollowing: Boolean?,
    onFollow: () -> Unit,
    onUnfollow: () -> Unit,
) {
    // The follow state is three-valued. Null renders no button at all, so no follow or unfollow
    // action is offered while the state is unknown.
    if (isFollowing == true) {
        ButtonSecondarySmall.buttonSecondarySmall(
            modifier =
                Modifier
                    .padding(
                        end = Dimens2.contentPadding,
                    ).testTag("MagazineBrandScreen.UnfollowButton"),
            onClick = onUnfollow,
            text = stringResource(R.string.global_action_following),
        )
    } else if (isFollowing == false) {
        ButtonSecondarySmall.buttonSecondarySmall(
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
