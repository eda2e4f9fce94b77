/*
 * Lays out a paged product list in a vertical staggered grid whose column setup depends on screen
 * width. The composable reads the screen width from the current configuration and picks an item
 * size from the window size class. It derives the column rule again only when width, padding,
 * spacing or item size change. It then hands the paging data, click callbacks and those sizing
 * values to productSection to emit the grid items. The same grid state object goes to both the
 * grid and productSection.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

/**
 * Minimum item width assumed when deciding whether two columns fit; only the single-column check
 * uses it.
 */
val minItemWidth: Dp = 100.dp
/**
 * Item size on non-expanded windows; on screens wider than 840dp it sets the Adaptive cell
 * minimum, and it is passed to productSection.
 */
val sizeCompact: Dp = 160.dp
/**
 * Item size when DimensionsUtil reports the window size class as expanded.
 */
val sizeWide: Dp = 250.dp

@Composable
fun ProductGrid(
    data: LazyPagingItems<*>,
    type: ContentType,
    page: Int?,
    perPage: Int?,
    sort: String?,
    windowSizeClass: WindowSizeClass,
    onItemClick: suspend (ListItem3, ItemViewType) -> Unit,
    onItemActionClick: suspend (ListItem3, ItemViewType) -> Unit,
    modifier: Modifier = Modifier,
    state: LazyStaggeredGridState = rememberLazyStaggeredGridState(),
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(Dimens.gridSpacing),
    horizontalArrangement: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dimens.itemSpacing),
    contentPadding: PaddingValues,
    emptyContent: @Composable () -> Unit = {},
    content: (LazyStaggeredGridScope.() -> Unit)? = null,
) {
    // Reading LocalConfiguration ties this composable to configuration changes, so rotation or
    // resizing recomposes it with the new width.
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    val isExpanded = DimensionsUtil.isExpanded(windowSizeClass)
    val itemSize = if (isExpanded) sizeWide else sizeCompact
    // The column setup is recomputed when the screen width, padding, spacing or item size changes
    val calculatedColumnCount = remember(screenWidth, contentPadding, horizontalArrangement, itemSize) {
        // Width needed for two minimum-width columns: both side paddings, one gap and 2 × 100dp.
        // With 16dp padding on each side and a 12dp gap that is 244dp, so a 360dp screen gets two
        // fixed columns, a 700dp screen three, and a 1000dp screen as many columns of at least
        // itemSize as fit. Paddings are read as left-to-right, but their sum is the same in either
        // direction.
        val requiredWidth = contentPadding.calculateRightPadding(LayoutDirection.Ltr) +
            (contentPadding.calculateLeftPadding(LayoutDirection.Ltr) +
                (horizontalArrangement.spacing + minItemWidth * 2))
        // A single column when two minimum-width items do not fit on the screen
        if (requiredWidth > screenWidth) StaggeredGridCells.Fixed(1)
        else if (screenWidth >= 600.dp) {
            // Widths from 600dp to 840dp inclusive get exactly three columns; above 840dp the
            // count follows itemSize.
            if (screenWidth <= 840.dp && screenWidth >= 600.dp) StaggeredGridCells.Fixed(3)
            else StaggeredGridCells.Adaptive(itemSize)
        } else StaggeredGridCells.Fixed(2)
    }
    // Only the spacing of verticalArrangement is used, as the gap between items in a column;
    // fillMaxHeight is appended after the caller's modifier.
    LazyVerticalStaggeredGrid(
        columns = calculatedColumnCount,
        modifier = modifier.fillMaxHeight(),
        state = state,
        contentPadding = contentPadding,
        verticalItemSpacing = verticalArrangement.spacing,
        horizontalArrangement = horizontalArrangement
    ) {
        // itemSize, screenWidth and isExpanded are passed on so item sizing matches the values
        // that chose the columns above.
        productSection(
            data = data,
            type = type,
            page = page,
            perPage = perPage,
            sort = sort,
            windowSizeClass = windowSizeClass,
            isExpanded = isExpanded,
            screenWidth = screenWidth,
            itemSize = itemSize,
            state = state,
            emptyContent = emptyContent,
            content = content,
            onItemClick = onItemClick,
            onItemActionClick = onItemActionClick
        )
    }
}
