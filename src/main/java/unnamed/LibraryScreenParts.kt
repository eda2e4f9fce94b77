package unnamed

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.mirarel.nextory.R
import com.mirarel.nextory.library.models.LibraryList
import com.mirarel.nextory.models.library.LibraryListType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter

/* The library screen's parts (LibraryScreen.kt). */

typealias LibraryListItems = LazyPagingItems<LibraryList>

@Composable
fun rememberLibraryListItems(flow: Flow<PagingData<LibraryList>>): LibraryListItems = flow.collectAsLazyPagingItems()

/** The error of a failed refresh or append, if any. */
fun LazyPagingItems<*>.loadError(): Throwable? =
    (loadState.refresh as? LoadState.Error)?.error ?: (loadState.append as? LoadState.Error)?.error

fun LazyPagingItems<*>.isRefreshing(): Boolean = loadState.refresh is LoadState.Loading

/** Loaded, nothing more to load, and no item. */
fun LazyPagingItems<*>.isEmptyResult(): Boolean =
    loadState.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && itemCount == 0

fun LazyPagingItems<*>.isLoadedEmpty(): Boolean = isEmptyResult()

/** The screen's one-off events: a back event leaves the screen; the others belong to other screens. */
@Composable
fun HandleUiEvents(events: Flow<UiEvent>) {
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    LaunchedEffect(events) {
        events.collect { if (it == UiEvent.NavigateBackEvent) dispatcher?.onBackPressed() }
    }
}

/** Tells of a failed list removal in the snackbar (a removed list just leaves the lists). */
@Composable
fun CollectMessages(messages: Flow<LibraryOneShotEvent>) {
    val snackbar = LocalSnackbarController.current
    val failed = stringResource(R.string.global_error_something_went_wrong_body)
    LaunchedEffect(messages) {
        messages.collect { if (it == ListRemoveFailedEvent) snackbar.show(failed) }
    }
}

/** The error view of [error] with its retry; nothing when there is no error. */
@Composable
fun ErrorView(error: Throwable?, onRetry: () -> Unit) {
    if (error != null) ErrorViewForThrowable(error, onRetry)
}

/** The bottom navigation's tabs: the top-level destinations. */
typealias NavigationTab = Destination2

/** Reselections of a bottom navigation tab (the bottom bar emits the tab tapped while shown). */
object TabReselections {
    val events = MutableSharedFlow<NavigationTab>(extraBufferCapacity = 1)
}

/** Runs [block] each time [tab] is reselected while this is in composition. */
@Composable
fun ScrollListToTop(tab: NavigationTab, block: suspend () -> Unit) {
    val current = rememberUpdatedState(block)
    LaunchedEffect(tab) {
        TabReselections.events.filter { it == tab }.collect { current.value() }
    }
}

@Composable
fun TabReselectedEffect(tab: NavigationTab, block: suspend () -> Unit) = ScrollListToTop(tab, block)

/** A header with [rightActions] after the title (given the trailing inset), [padding] dp in from the start. */
@Composable
fun TopHeader(title: String, rightActions: @Composable (Dp) -> Unit, padding: Int) =
    TopHeader(title = title, backPressed = rightActions, startPadding = padding.dp)

/** The library header's actions: create a list ([pr]) and the profiles ([rr]). */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ResultRowContent(pr: NavigationAction?, rr: NavigationActionRef?, items: LibraryViewState, createListText: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = { pr?.invoke() }) {
            Icon(Icons.Default.Add, contentDescription = null)
            Text(createListText)
        }
        IconButton(onClick = { rr?.invoke() }) {
            Icon(Icons.Default.AccountCircle, contentDescription = null)
        }
    }
}

/**
 * The library lists: the ongoing list, the downloaded books, then the profile's lists. A brand
 * subscription opens the brand, every other list its products.
 */
fun LazyListScope.ResultListContent(
    ongoingListState: LibraryScreenState,
    downloadedProductState: DownloadedProductState,
    libraryLists: LibraryListItems,
    windowSizeClass: WindowSizeClass,
    openLibraryProductsList: (String, String, Boolean) -> Unit,
    openMagazineBrand: (String, String) -> Unit,
    openDownloadedProductsList: () -> Unit,
    @Suppress("UNUSED_PARAMETER") pr: NavigationAction?,
) {
    val padding = WindowSizeUtils.paddingFor(windowSizeClass).dp
    fun open(list: LibraryList) = openLibraryProductsList(list.id, list.name, list.editable)
    if (ongoingListState is OngoingListLoaded) item(key = "ongoing") {
        val list = ongoingListState.list
        LibraryListItem(list, horizontalPadding = padding, action = { _, _, _ -> open(list) }, suspendAction = null)
    }
    if (downloadedProductState is DownloadedProductsCount) item(key = "downloaded") {
        LibraryListItemUI(
            onClick = openDownloadedProductsList,
            title = stringResource(R.string.library_system_list_downloaded),
            subtitle = pluralStringResource(R.plurals.global_book_count, downloadedProductState.count, downloadedProductState.count),
            horizontalPadding = padding,
            thumbnail = {},
            modifier = Modifier.fillMaxWidth(),
        )
    }
    items(libraryLists.itemCount) { index ->
        val list = libraryLists[index] ?: return@items
        LibraryListItem(
            list,
            horizontalPadding = padding,
            action = if (list.type == LibraryListType.BRAND_SUBSCRIPTION) null else { _, _, _ -> open(list) },
            suspendAction = { id, title -> openMagazineBrand(id.toString(), title) },
        )
    }
    item { Spacer(Modifier.padding(bottom = 16.dp)) }
}
