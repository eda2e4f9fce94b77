/*
 * Draws a product list screen, choosing by the state's L3Source between a series feed over
 * listState and a product grid over secondListState. Both share gridState for scrolling, and both
 * are followed by an ErrorCallout for the paging items on screen, with a missing count shown as 0.
 * Each callback is wrapped in a ProductsListCallback that is remembered against the callback it
 * wraps, so recomposition reuses the wrapper until that callback changes.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.mirarel.nextory.models.product.L3Source

/**
 * Holds both paging sources, but each composition reads only one of them.
 */
internal class ProductsListContent(
  private val uiState: ViewState,
  private val windowSizeClass: WindowSizeClass,
  private val onLoadMore: (Any, Int) -> Unit,
  private val listState: LazyPagingItems<Any>,
  private val gridState: LazyStaggeredGridState,
  private val secondListState: LazyPagingItems<Any>,
  private val onRetry: (ContentType, Int) -> Unit,
  private val onItemClick: (ListItem3) -> Unit
) {
  @Composable
  operator fun invoke() {

    // The callout is the Box's later child, so it draws above the list in the top-start corner.
    Box(
      modifier = Modifier.fillMaxSize(),
      contentAlignment = Alignment.TopStart
    ) {
      if (uiState.l3Source == L3Source.PopularSeries) {
        val count = uiState.counterDetails?.count
        // Series clicks go through onLoadMore, wrapped with mode 0.
        val onSeriesClick = remember(onLoadMore) { ProductsListCallback(onLoadMore, 0) }

        SeriesFeed(
          onItemClick = onSeriesClick,
          windowSizeClass = windowSizeClass,
          items = listState,
          listState = gridState,
          modifier = Modifier.fillMaxSize(),
          contentPadding = PaddingValues(
            horizontal = WindowSizeUtils.horizontalPadding(windowSizeClass),
            vertical = Dimens.contentVerticalPadding
          )
        )

        ErrorCallout(listState, count ?: 0)
      } else {
        val count = uiState.counterDetails?.count
        // The same onLoadMore is wrapped again with mode 1 for loading more, and onRetry with mode
        // 2.
        val onLoadMoreClick = remember(onLoadMore) { ProductsListCallback(onLoadMore, 1) }
        val onRetryClick = remember(onRetry) { ProductsListCallback(onRetry, 2) }

        // SeriesSelection and MagazinesCategory show magazine cells; every other source shows
        // product cells.
        ProductGridView(
          items = secondListState,
          contentType = if (uiState.l3Source == L3Source.SeriesSelection || uiState.l3Source == L3Source.MagazinesCategory) {
            ContentType.Magazine
          } else {
            ContentType.Product
          },
          listId = uiState.listId,
          refId = uiState.listRefId,
          type = uiState.listAnalyticsType,
          windowSizeClass = windowSizeClass,
          onLoadMore = onLoadMoreClick,
          onRetry = onRetryClick,
          modifier = Modifier.fillMaxSize(),
          listState = gridState,
          verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
          contentPadding = PaddingValues(
            start = WindowSizeUtils.horizontalPadding(windowSizeClass),
            end = WindowSizeUtils.horizontalPadding(windowSizeClass),
            top = Dimens.contentTopPadding,
            bottom = Dimens.contentVerticalPadding
          ),
          onItemClick = onItemClick
        )

        // Here the callout follows secondListState, matching the grid above it.
        ErrorCallout(secondListState, count ?: 0)
      }
    }
  }
}
