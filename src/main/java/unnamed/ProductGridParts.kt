package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.launch

// Pieces of the products list grids (ProductGridView.kt, ProductsListContent) (shapes from those files).

/** How the grid showed the item a click came from. */
enum class ItemViewType { Grid, List }

/**
 * The products of [data] as grid cells of [itemSize], after the caller's own [content]; an empty,
 * fully loaded list shows [emptyContent] across the grid.
 */
fun LazyStaggeredGridScope.productSection(
    data: LazyPagingItems<*>,
    type: ContentType,
    page: Int?,
    perPage: Int?,
    sort: String?,
    windowSizeClass: WindowSizeClass,
    isExpanded: Boolean,
    screenWidth: Dp,
    itemSize: Dp,
    state: LazyStaggeredGridState,
    emptyContent: @Composable () -> Unit,
    content: (LazyStaggeredGridScope.() -> Unit)?,
    onItemClick: suspend (ListItem3, ItemViewType) -> Unit,
    onItemActionClick: suspend (ListItem3, ItemViewType) -> Unit,
) {
    content?.invoke(this)
    if (data.itemCount == 0 && data.loadState.refresh is LoadState.NotLoading) {
        item(span = StaggeredGridItemSpan.FullLine) { emptyContent() }
    }
    items(data.itemCount) { index ->
        val item = data[index] as? ListItem3 ?: return@items
        val scope = rememberCoroutineScope()
        ProductListItemForItem(item, itemSize.value, { scope.launch { onItemActionClick(it, ItemViewType.Grid) } }, { scope.launch { onItemClick(it, ItemViewType.Grid) } }, Modifier)
    }
}

/** A products list callback (content type, or the tapped series, and index), tagged by its slot: 0 series, 1 load more, 2 retry. */
class ProductsListCallback<T>(private val callback: (T, Int) -> Unit, val kind: Int) : (T, Int) -> Unit {
    override fun invoke(type: T, index: Int) = callback(type, index)
}

/** The popular series: one column (as many 320dp columns on wide windows) of series cards; a tap sends (the series, index). */
@Composable
fun SeriesFeed(
    onItemClick: (Any, Int) -> Unit,
    windowSizeClass: WindowSizeClass,
    items: LazyPagingItems<Any>,
    listState: LazyStaggeredGridState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
) {
    // A new load state of the first page brings the list back to its top.
    LaunchedEffect(items.loadState.refresh) { if (items.loadState.refresh is LoadState.Loading) listState.scrollToItem(0) }
    LazyVerticalStaggeredGrid(
        if (WindowSizeUtils.isWide(windowSizeClass)) StaggeredGridCells.Adaptive(320.dp) else StaggeredGridCells.Fixed(1),
        modifier, listState, contentPadding,
        verticalItemSpacing = Dimens2.itemSpacing, horizontalArrangement = Arrangement.spacedBy(Dimens2.columnSpacing),
    ) {
        items(items.itemCount) { index ->
            val series = items[index] as? SeriesInfo2 ?: return@items
            SeriesCard(series, WindowSizeUtils.isExpanded(windowSizeClass), { onItemClick(series, index) }, Modifier)
        }
    }
}

/**
 * The products grid of a list: a tap opens the product, reaching the last item reports (type,
 * count) to [onLoadMore], and an empty list offers [onRetry]. The list has no item actions.
 */
@Composable
fun ProductGridView(
    items: LazyPagingItems<Any>,
    contentType: ContentType,
    listId: Int,
    refId: Int?,
    type: String?,
    windowSizeClass: WindowSizeClass,
    onLoadMore: (ContentType, Int) -> Unit,
    onRetry: (ContentType, Int) -> Unit,
    modifier: Modifier,
    listState: LazyStaggeredGridState,
    verticalArrangement: Arrangement.Vertical,
    contentPadding: PaddingValues,
    onItemClick: (ListItem3) -> Unit,
) {
    LaunchedEffect(listState, items.itemCount) {
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .collect { if (it != null && items.itemCount > 0 && it >= items.itemCount - 1) onLoadMore(contentType, items.itemCount) }
    }
    ProductGrid(
        items, contentType, listId, refId, type, windowSizeClass,
        onItemClick = { item, _ -> onItemClick(item) },
        onItemActionClick = { _, _ -> },
        modifier = modifier, state = listState, verticalArrangement = verticalArrangement, contentPadding = contentPadding,
        emptyContent = { TextButton({ onRetry(contentType, 0) }) { Text(stringResource(R.string.retry)) } },
    )
}
