/*
 * Builds the Compose pieces of the downloaded-products screen: a large top app bar with a back
 * button, and a lazy list that shows each downloaded product by title or, when there are none, an
 * empty-state message with a search button. The bar and the list share one
 * TopAppBarScrollBehavior, so scrolling the list collapses the bar. Both take their side padding
 * from the window size class. ConsumeEvents collects a flow of one-off events and drops every
 * value for as long as its caller stays in composition.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R
import kotlinx.coroutines.flow.Flow

/** An event of the downloaded-products content with the context that handling it needs. */
typealias DownloadedProductsEventCallback = (Any, Context) -> Unit

/** Collects the one-off events while the route is shown, so none stay buffered. */
@Composable
fun Flow<*>.ConsumeEvents() {
    // Keyed on the flow itself: a new flow instance cancels the old collection and starts the new
    // one, and leaving composition stops it.
    LaunchedEffect(this) { collect {} }
}

@Composable
internal fun DownloadedProductsTopBar(scrollBehavior: TopAppBarScrollBehavior, windowSizeClass: WindowSizeClass, navigationAction: () -> Unit) {
    // This must get the same scrollBehavior whose nestedScrollConnection the content attaches, or
    // the bar will not collapse as the list scrolls.
    LargeTopAppBar(
        title = { Text(stringResource(R.string.library_system_list_downloaded)) },
        modifier = Modifier.padding(horizontal = DimensionsUtil.horizontalPadding(windowSizeClass)),
        navigationIcon = { IconButton(onClick = navigationAction) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } },
        scrollBehavior = scrollBehavior,
    )
}

/** The downloaded products, one row each; with none, the empty state and a way to search. */
@Composable
internal fun DownloadedProductsContent(
    paddingValues: PaddingValues,
    scrollBehavior: TopAppBarScrollBehavior,
    windowSizeClass: WindowSizeClass,
    state: LoadedProductsState,
    onEvent: DownloadedProductsEventCallback,
    onBackClick: () -> Unit,
    onItemClick: (Product) -> Unit,
    onSearchClick: () -> Unit,
) {
    // Entries of other types are dropped, so a list that holds only non-Product entries also shows
    // the empty state.
    val products = state.productsList.filterIsInstance<Product>()
    val padding = DimensionsUtil.horizontalPadding(windowSizeClass)
    // The scaffold's padding goes in as content padding, so the first row starts clear of the bar.
    LazyColumn(
        modifier = Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
        contentPadding = paddingValues,
    ) {
        // The empty state is a single item; with no products the items call below adds no rows, so
        // only this item appears.
        if (products.isEmpty()) {
            item {
                Text(stringResource(R.string.library_system_list_downloaded_empty_state_title), Modifier.padding(horizontal = padding))
                Text(stringResource(R.string.library_system_list_downloaded_empty_state_body), Modifier.padding(horizontal = padding))
                IconButton(onClick = onSearchClick, modifier = Modifier.padding(horizontal = padding)) { Icon(Icons.Filled.Search, null) }
            }
        }
        // Each row is clickable across its full width and hands its product to onItemClick.
        items(products) { product ->
            Text(
                product.title,
                Modifier.fillMaxWidth().clickable { onItemClick(product) }.padding(horizontal = padding, vertical = 12.dp),
            )
        }
    }
}
