/*
 * Renders the downloaded-products library tab. The route reads the view model's
 * downloaded-products state and shows an empty placeholder while loading, or the full screen once
 * products are loaded. The route binds click and event lambdas to the view model, adding the
 * kids-mode flag, the sort and menu callbacks and the error callback, so the screen itself takes
 * only plain lambdas. The screen lays out a collapsing top bar and the content in a scaffold that
 * share one scroll behavior.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mirarel.nextory.library.downloaded.DownloadedProductsViewModel

@Composable
internal fun DownloadedProductsRoute(
    windowSizeClass: WindowSizeClass,
    navigationAction: () -> Unit,
    errorCallback: (ErrorState) -> Unit,
    onBackClick: () -> Unit,
    onSearchClick: () -> Unit,
    sortCallbacks: SortCallbacks,
    menuCallback: ((Product) -> Unit)?,
    viewModel: DownloadedProductsViewModel = hiltViewModel(),
) {
    viewModel.events.ConsumeEvents()

    TrackScreen(
        screenName = "Library - Downloaded",
    )
    // Read during composition because the click lambda below runs outside composition, where
    // composition locals cannot be read.
    val isKidsMode = LocalKidsMode.current

    // Collection pauses while the lifecycle is below STARTED, so state only updates while the
    // screen is visible.
    when (val state = viewModel.downloadedProducts.collectAsStateWithLifecycle().value) {
        LoadingState -> {
            // While loading only an empty full-size column is shown
            Column(modifier = Modifier.fillMaxSize()) {
            }
        }

        is LoadedProductsState -> {
            DownloadedProductsScreen(
                state = state,
                windowSizeClass = windowSizeClass,
                navigationAction = navigationAction,
                onEvent = { event, context -> viewModel.onEvent(event, context, errorCallback) },
                onBackClick = onBackClick,
                onItemClick = { product ->
                    viewModel.onDownloadedItemClick(
                        product = product,
                        isKidsMode = isKidsMode,
                        sortCallbacks = sortCallbacks,
                        menuCallback = menuCallback,
                    )
                },
                onSearchClick = onSearchClick,
            )
        }
    }
}

@Composable
internal fun DownloadedProductsScreen(
    state: LoadedProductsState,
    windowSizeClass: WindowSizeClass,
    navigationAction: () -> Unit,
    onEvent: DownloadedProductsEventCallback,
    onBackClick: () -> Unit,
    onItemClick: (Product) -> Unit,
    onSearchClick: () -> Unit,
) {
    // The same object feeds the scaffold's nested scroll, the top bar and the content, so the bar
    // collapses as the list scrolls up and expands again only when the list is back at its top.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .testTag("LibraryProductsScreen.DOWNLOADED"),
        topBar = { DownloadedProductsTopBar(scrollBehavior, windowSizeClass, navigationAction) },
        contentWindowInsets = WindowInsets.safeDrawing.only(WindowInsetsSides.Top),
        content = { paddingValues ->
            DownloadedProductsContent(paddingValues, scrollBehavior, windowSizeClass, state, onEvent, onBackClick, onItemClick, onSearchClick)
        },
    )
}
