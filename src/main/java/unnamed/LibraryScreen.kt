/*
 * Builds the library screen in Compose. LibraryRoute collects state from LibraryViewModel and the
 * remembered list items, and passes plain values to LibraryScreen. LibraryScreen decides between a
 * full-page loader and ResultView, and always draws an ErrorView on top. The list items are
 * refreshed on first composition and again whenever a non-null global event arrives. ResultView
 * lays out a header and a lazy list whose scroll state it owns.
 */
package unnamed

import unnamed.LoaderComponents.FullPageLoader
import unnamed.WindowSizeUtils.paddingFor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mirarel.nextory.R
import com.mirarel.nextory.library.LibraryViewModel

@Composable
fun LibraryRoute(selectedTab: String?, selectedListId: String?, windowSizeClass: WindowSizeClass, cleanBackstack: () -> Unit, openLibraryProductsList: (String, String, Boolean) -> Unit, openDownloadedProductsList: () -> Unit, openMagazineBrand: (String, String) -> Unit, rr: NavigationActionRef?, pr: NavigationAction?, viewModel: LibraryViewModel = hiltViewModel()) {
    // Runs again whenever selectedTab or cleanBackstack changes. A non-null tab is sent to the
    // view model before cleanBackstack is called. A null tab does nothing.
    LaunchedEffect(selectedTab, cleanBackstack) {
        if (selectedTab != null) {
            viewModel.selectTab(selectedTab, selectedListId)
            cleanBackstack()
        }
    }
    val libraryViewState by viewModel.uiState.collectAsStateWithLifecycle()
    // The initial values stand in until each flow emits. DownloadedProductsLoading makes the
    // screen show the loader until the real count arrives.
    val ongoingListState by viewModel.libraryItems.collectAsStateWithLifecycle(InitialLibraryScreenState)
    val downloadedProductState by viewModel.downloadedProductCount.collectAsStateWithLifecycle(DownloadedProductsLoading)
    val libraryLists = rememberLibraryListItems(viewModel.sharedItems)
    // Keyed on Unit, so this refresh happens once when the route enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        libraryLists.refresh()
    }
    val globalEventData by viewModel.globalEventFlow.collectAsStateWithLifecycle(null)
    // The initial null is skipped, so only events that actually arrive trigger a refresh. A new
    // value replaces the running effect.
    LaunchedEffect(globalEventData) {
        if (globalEventData != null) libraryLists.refresh()
    }
    TrackScreenView("Library")
    HandleUiEvents(viewModel.uiEvents)
    CollectMessages(viewModel.messages)
    LibraryScreen(libraryViewState, ongoingListState, downloadedProductState, libraryLists, openLibraryProductsList, openDownloadedProductsList, openMagazineBrand, pr, windowSizeClass, rr)
}
@Composable
fun LibraryScreen(libraryViewState: LibraryViewState, ongoingListState: LibraryScreenState, downloadedProductState: DownloadedProductState, libraryLists: LibraryListItems, openLibraryProductsList: (String, String, Boolean) -> Unit, openDownloadedProductsList: () -> Unit, openMagazineBrand: (String, String) -> Unit, pr: NavigationAction?, windowSizeClass: WindowSizeClass, rr: NavigationActionRef?) {
    val loadError = libraryLists.loadError()
    // A real load error takes priority. Otherwise an empty result becomes a synthetic error, and
    // anything else gives null. For example, with no load error and isEmptyResult true, the error
    // is "No library lists".
    val error = loadError ?: IllegalStateException("No library lists").takeIf { libraryLists.isEmptyResult() }
    // The loader is shown while the first page or the downloaded products load, unless there is an error to show
    val isLoading = (libraryLists.isRefreshing() && libraryLists.itemCount == 0 || downloadedProductState is DownloadedProductsLoading) && error == null
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        if (isLoading) {
            LibraryLoadingView()
        } else {
            ResultView(libraryViewState, ongoingListState, downloadedProductState, libraryLists, windowSizeClass, openLibraryProductsList, openDownloadedProductsList, openMagazineBrand, pr, rr)
        }
        // This sits inside the Box after the if/else, so it is drawn over either branch. Its
        // action calls retry for a load error and refresh for the empty-result case.
        ErrorView(error, {
            if (loadError != null) libraryLists.retry() else libraryLists.refresh()
        })
    }
}
@Composable
private fun LibraryLoadingView() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        FullPageLoader()
    }
}
@Composable
private fun ResultView(libraryViewState: LibraryViewState, ongoingListState: LibraryScreenState, downloadedProductState: DownloadedProductState, libraryLists: LibraryListItems, windowSizeClass: WindowSizeClass, openLibraryProductsList: (String, String, Boolean) -> Unit, openDownloadedProductsList: () -> Unit, openMagazineBrand: (String, String) -> Unit, pr: NavigationAction?, rr: NavigationActionRef?) {
    // The list state is remembered here, so scroll position lives as long as ResultView stays in
    // composition.
    val listState = androidx.compose.foundation.lazy.rememberLazyListState()
    // When a scroll-to-top is requested for the MY_LIBRARY tab, the list animates back to item 0.
    ScrollListToTop(NavigationTab.MY_LIBRARY) {
        listState.animateScrollToItem(0)
    }
    val createLibraryListText = stringResource(R.string.library_action_create_list)
    // Only the top safe-drawing inset is applied, so the header clears the status bar while the
    // bottom edge is left to the surrounding layout.
    Column(modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Top)), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        val padding = paddingFor(windowSizeClass)
        TopHeader(title = stringResource(R.string.library_my_lists_title), rightActions = {
            ResultRowContent(pr = pr, rr = rr, items = libraryViewState, createListText = createLibraryListText)
        }, padding = padding)
        // ResultListContent adds its items inside this LazyColumn scope, so listState controls
        // their scrolling.
        LazyColumn(state = listState) {
            ResultListContent(ongoingListState, downloadedProductState, libraryLists, windowSizeClass, openLibraryProductsList, openMagazineBrand, openDownloadedProductsList, pr)
        }
    }
}
