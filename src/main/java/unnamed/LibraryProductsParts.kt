/*
 * Holds the pieces the library products screen composes: route callback aliases, a loading bar, an
 * error toast collector, the download tap handler, paging helpers, the top app bar and the list
 * body. FilterSurface lays out one chip row per filter of the list, an optional empty note, then
 * one row per paged product. Its taps go to the caller's callbacks. A chip tap reports both the
 * tapped option and a rebuilt option list with that option's selection flipped. Paged items arrive
 * through an untyped flow and are cast back per row, and rows whose item is not a LibraryProduct
 * draw nothing.
 */
package unnamed

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.mirarel.nextory.R
import com.mirarel.nextory.bookcard.download.DownloadHelperViewModel
import com.mirarel.nextory.library.models.LibraryFilterOption
import com.mirarel.nextory.library.models.LibraryList
import kotlinx.coroutines.flow.Flow

// LibraryProductsScreen's pieces.

// The route's callbacks, as the Java route (DeleteListDestination) passes them.
typealias NavigateAction = NavigationActionRef
typealias BackNavigateAction = IntCallback
typealias FilterSelectedAction = ProductCollection
typealias AudiobookNavigateAction = NavigationActions2
/**
 * ProductFilter is LibraryFilterOption itself, so the chip callbacks receive the very option
 * objects held in the list's filters.
 */
typealias ProductFilter = LibraryFilterOption

/** A thin progress bar across the top while [isLoading]. */
@Composable
fun LoadingIndicator(isLoading: Boolean) {
    // While not loading nothing is emitted, so the bar takes no space and the content below does
    // not shift.
    if (isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
}

/** Shows each error of [errors] as a short toast. */
@Composable
fun LibraryProductsError(errors: Flow<Throwable>) {
    // The context is read during composition because the effect's coroutine cannot read
    // composition locals.
    val context = LocalContext.current
    // Keyed on the flow, so passing a different flow restarts collection. Every error shows the
    // same generic message whatever its type, and each error in a burst gets its own toast.
    LaunchedEffect(errors) {
        errors.collect { Toast.makeText(context, R.string.global_error_something_went_wrong_body, Toast.LENGTH_SHORT).show() }
    }
}

/** A download tap on a library product: its first readable format's stale download work is cleared before the formats screen queues it; ignored while the list loads. */
fun DownloadHelperViewModel.onDownloadClick(product: LibraryProduct, isLoading: Boolean) {
    // A product with no readable format still reaches onDownloadStatus, with a null format id.
    if (!isLoading) onDownloadStatus(product.id, product.firstReadableFormat()?.id, DownloadStatus.QUEUED)
}

/**
 * The cast is unchecked, so item types are not verified here. FilterSurface checks each item with
 * a safe cast instead.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun rememberProductItems(products: Flow<PagingData<*>>): LazyPagingItems<Any> =
    (products as Flow<PagingData<Any>>).collectAsLazyPagingItems()

/** Whether the list finished loading with no items. */
fun isProductListEmpty(items: LazyPagingItems<*>) = items.loadState.refresh is LoadState.NotLoading && items.itemCount == 0

/** The list's scroll state, kept per list ([items]'s identity). */
@Composable
fun rememberProductListState(items: LazyPagingItems<*>): LazyListState = rememberLazyListState()

/**
 * End-to-end ids become Compose test tags, so UI tests find nodes by this id.
 */
fun Modifier.e2eTestId(id: String) = testTag(id)

/** The list's large app bar: its name, back, and the edit action for editable lists. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterTopAppBar(
    scrollBehavior: TopAppBarScrollBehavior,
    productCollection: LibraryList,
    windowSizeClass: WindowSizeClass,
    onNavigateUp: NavigateAction,
    onEditListClick: () -> Unit,
) {
    // The title is cut to one line with an ellipsis. The back arrow calls onNavigateUp, and the
    // edit action is composed only when the list's editable flag is set.
    LargeTopAppBar(
        title = { Text(productCollection.name, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        navigationIcon = { IconButton(onClick = { onNavigateUp() }) { Icon(Icons.Default.ArrowBack, null) } },
        actions = { if (productCollection.editable) EditListAction(onEditListClick) },
        scrollBehavior = scrollBehavior,
    )
}

/** The list's body: a chip row per filter of the list, then the products (tap, download, options), or an empty note. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterSurface(
    scrollBehavior: TopAppBarScrollBehavior,
    windowSizeClass: WindowSizeClass,
    selectedFilter: LibraryList,
    uiState: ContentUiState,
    items: LazyPagingItems<*>,
    onFilterUpdated: (String, List<ProductFilter>) -> Unit,
    listState: LazyListState,
    isEmpty: Boolean,
    innerPadding: PaddingValues,
    onEvent: (LibraryProduct, Int) -> Unit,
    onDownloadEvent: (LibraryProduct, Int) -> Unit,
    onLibraryProductsEvent: (LibraryProduct, Int) -> Unit,
    onFilterSelected: (ProductFilter, Int) -> Unit,
) {
    // One horizontal padding, derived from the window size, is shared by the chip rows, the empty
    // note and the product rows so that they line up.
    val padding = WindowSizeUtils.horizontalPadding(windowSizeClass)
    // Only the top inset pads the surface. The bottom inset goes to the list's content padding, so
    // the last product can scroll clear of it.
    Surface(Modifier.fillMaxSize().padding(top = innerPadding.calculateTopPadding())) {
        LazyColumn(state = listState, contentPadding = PaddingValues(bottom = innerPadding.calculateBottomPadding())) {
            // Filter rows are keyed by filter name. LazyColumn throws on duplicate keys, so filter
            // names within one list must be distinct.
            selectedFilter.filters.forEach { filter ->
                item(key = filter.name) {
                    // A tap selects the option and toggles it in its filter's options.
                    LazyRow(contentPadding = PaddingValues(horizontal = padding), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The index given to onFilterSelected is the option's position within its
                        // own filter, not within the whole list.
                        itemsIndexed(filter.filterOptions) { index, option ->
                            FilterChip(
                                selected = option.isSelected == true,
                                onClick = {
                                    onFilterSelected(option, index)
                                    onFilterUpdated(filter.name, filter.filterOptions.map {
                                        // A null or false selection becomes true, and true becomes
                                        // false. For example, with options A true and B null,
                                        // tapping B gives A true and B true. The other options
                                        // keep their state, so several can be selected at once.
                                        if (it == option) LibraryFilterOption(it.name, it.displayName, it.isSelected != true) else it
                                    })
                                },
                                label = { Text(option.displayName) },
                            )
                        }
                    }
                }
            }
            // The empty note comes after the filter rows, so the filters stay on screen when a
            // selection leaves no products.
            if (isEmpty) item { Text(stringResource(R.string.library_new_list_empty_state_body), Modifier.padding(horizontal = padding, vertical = 16.dp)) }
            // Reading items[index] tells paging which position is on screen, which can start
            // loading the next page.
            items(items.itemCount) { index ->
                val product = items[index] as? LibraryProduct ?: return@items
                // A row is drawn only for a LibraryProduct. A product without a description gets
                // no supporting line, and long titles and descriptions stop at two lines.
                ListItem(
                    headlineContent = { Text(product.title, maxLines = 2, overflow = TextOverflow.Ellipsis) },
                    modifier = Modifier.clickable { onEvent(product, index) }.padding(horizontal = padding),
                    supportingContent = product.description?.let { { Text(it, maxLines = 2, overflow = TextOverflow.Ellipsis) } },
                    trailingContent = {
                        Row {
                            // The download and options buttons both pass the product with its
                            // paged index, just as the row tap does.
                            IconButton(onClick = { onDownloadEvent(product, index) }) { Icon(Icons.Default.KeyboardArrowDown, null) }
                            IconButton(onClick = { onLibraryProductsEvent(product, index) }) { Icon(Icons.Default.MoreVert, null) }
                        }
                    },
                )
            }
        }
    }
}

/** The screen name the route's navigation reports. */
const val LIBRARY_PRODUCTS_SCREEN = "Library products"
