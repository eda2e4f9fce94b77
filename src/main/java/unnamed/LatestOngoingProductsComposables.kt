/*
 * Renders the library's ongoing-products section in one of two layouts, picked by the kids-mode
 * value from the composition. The entry composable forwards its inputs to the adult or the kids
 * variant and routes the header callback to whichever header control that variant has. The adult
 * variant stacks one or two items in a column, or puts three or more into a two-row horizontal
 * grid followed by a show-all cell. The kids variant draws a tappable title row above a single
 * scrolling row of cards. Both variants hand each card its product and list index, and give every
 * card a test tag with that index.
 */
package unnamed

import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.mirarel.nextory.R

/**
 * Used only for the adult grid's height, which is this value plus the spacing, taken twice, once
 * for each row.
 */
private val horizontalPadding = Dimens.itemHeight
private val itemSpacing = Dimens.spacing

/**
 * Library Ongoing Products Section
 * Displays products in grid/row format
 * Supports both adult and kids mode
 */
@Composable
fun LatestOngoingProducts(
    viewState: OngoingViewState,
    products: ArrayList<LibraryProduct>,
    contentLocked: Boolean,
    onItemClick: (LibraryProduct, Int, Void?) -> Unit,
    onItemPlay: (LibraryProduct?) -> Unit,
    onHeaderClick: (OngoingViewState, Int) -> Unit,
    windowSizeClass: WindowSizeClass,
    modifier: Modifier = Modifier
) {
    // Read from the composition local, so the layout follows whatever kids-mode value an ancestor
    // provides.
    val isKidsMode = LocalKidsMode.current

    // In kids mode the header callback drives both the title and the card row, and onItemPlay is
    // not passed on, so kids cards have no play action.
    if (isKidsMode) {
        LatestOngoingProductsKids(
            windowSizeClass = windowSizeClass,
            ongoingState = viewState,
            contentLocked = contentLocked,
            products = products,
            onItemClick = onItemClick,
            onClickTitle = onHeaderClick,
            onClickCardRow = onHeaderClick,
            modifier = modifier
        )
    } else {
        LatestOngoingProductsAdult(
            ongoingState = viewState,
            products = products,
            contentLocked = contentLocked,
            onItemClick = onItemClick,
            onItemPlay = onItemPlay,
            onClickViewAll = onHeaderClick,
            windowSizeClass = windowSizeClass,
            modifier = modifier
        )
    }
}

/**
 * Adult Mode: 1-2 items are shown stacked in a column,
 * 3 or more items are shown in a two-row horizontally scrolling grid
 */
@Composable
fun LatestOngoingProductsAdult(
    ongoingState: OngoingViewState,
    products: ArrayList<LibraryProduct>,
    contentLocked: Boolean,
    onItemClick: (LibraryProduct, Int, Void?) -> Unit,
    onItemPlay: (LibraryProduct?) -> Unit,
    onClickViewAll: (OngoingViewState, Int) -> Unit,
    windowSizeClass: WindowSizeClass,
    modifier: Modifier = Modifier
) {
    // An empty list draws nothing here, not even the column; the kids variant has no such check
    // and still draws its title row.
    val size = products.size
    if (size == 0) return

    // Serves as the minimum width of stacked items and as the exact width of each grid cell.
    val itemWidth: Dp = 232.dp

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Built once so that both layouts wire a product's click and play callbacks the same way,
        // differing only in the modifier passed in.
        val clickItem: @Composable (LibraryProduct, Int, Modifier) -> Unit = { product, index, itemModifier ->
            OngoingItem(product, index, itemModifier, onItemClick, ongoingState, onItemPlay)
        }

        // One or two products are stacked; for example, with a size of 2 both items stack here,
        // and with a size of 3 everything moves into the grid below.
        if (size <= 2) {
            Column(
                modifier = Modifier.padding(horizontal = DimensionsUtil.contentPadding(windowSizeClass)),
                verticalArrangement = Arrangement.spacedBy(itemSpacing),
                horizontalAlignment = Alignment.Start,
            ) {
                // Each item fills the column width but is clamped between the fixed item width and
                // Dimens.maxItemWidth; the index in its test tag matches the index given to the
                // click callback.
                products.take(2).forEachIndexed { index, product ->
                    clickItem(
                        product,
                        index,
                        Modifier
                            .widthIn(min = itemWidth, max = Dimens.maxItemWidth)
                            .fillMaxWidth()
                            .testTag("OngoingItem_$index")
                    )
                }
            }
        } else {
            // A horizontal grid with two fixed rows fills each column top to bottom, so with five
            // products, indices 0 and 1 form the first column, 2 and 3 the second, and 4 sits
            // above the trailing show-all cell in the third.
            LazyHorizontalGrid(
                rows = GridCells.Fixed(2),
                modifier = Modifier.height((horizontalPadding + itemSpacing) * 2),
                contentPadding = PaddingValues(horizontal = DimensionsUtil.contentPadding(windowSizeClass)),
                horizontalArrangement = Arrangement.spacedBy(itemSpacing),
                verticalArrangement = Arrangement.spacedBy(itemSpacing),
                content = remember(products, contentLocked, onClickViewAll, ongoingState) {
                    HorizontalGridContent(products, contentLocked, clickItem, itemWidth, onClickViewAll, ongoingState)
                }
            )
        }
    }
}

/**
 * Kids Mode: clickable title row above a single horizontally scrolling row of products
 */
@Composable
fun LatestOngoingProductsKids(
    windowSizeClass: WindowSizeClass,
    ongoingState: OngoingViewState,
    contentLocked: Boolean,
    products: ArrayList<LibraryProduct>,
    onItemClick: (LibraryProduct, Int, Void?) -> Unit,
    onClickTitle: (OngoingViewState, Int) -> Unit,
    onClickCardRow: (OngoingViewState, Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Remembered so that recompositions with the same callback and state reuse one click
        // lambda; it always reports index 0.
        val clickRow = remember(onClickCardRow, ongoingState) {
            { onClickCardRow(ongoingState, 0) }
        }

        // The whole header, title and arrow together, is one click target with a single callback.
        Row(
            modifier = Modifier
                .clickable(onClick = clickRow)
                .padding(horizontal = DimensionsUtil.contentPadding(windowSizeClass), vertical = Dimens.spacing),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Compact window size classes get the smaller title style, all others the regular one.
            val titleStyle = if (WindowSizeUtils.isCompact(windowSizeClass)) TextStyles2.compactTitle else TextStyles2.regularTitle
            // weight(1f) gives the title all the width the arrow leaves over, and one line with an
            // ellipsis keeps a long section title from pushing the arrow out of the row.
            Text(
                text = ongoingState.section.title,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = Dimens.spacing),
                color = MaterialTheme.colorScheme.onBackground,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = titleStyle
            )
            // The arrow is decorative, so it has no content description; the row's click handles
            // its action.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_right_24),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onBackground
            )
        }

        // Cards are vertically centred and spaced by Dimens.spacing with absolute arrangement, so
        // the spacing does not flip in right-to-left layouts.
        LazyRow(
            contentPadding = PaddingValues(horizontal = DimensionsUtil.contentPadding(windowSizeClass)),
            horizontalArrangement = Arrangement.Absolute.spacedBy(Dimens.spacing),
            verticalAlignment = Alignment.CenterVertically,
            content = remember(products, onItemClick, ongoingState, contentLocked, onClickTitle) {
                // Each card's click reports its product, its index in the list and null as the
                // third argument.
                OngoingRowContent(products, contentLocked, onItemClick, ongoingState, onClickTitle)
            }
        )
    }
}

/** One ongoing product: a tap opens it at its index, the card's secondary action plays it. */
@Composable
private fun OngoingItem(
    product: LibraryProduct,
    index: Int,
    modifier: Modifier,
    onItemClick: (LibraryProduct, Int, Void?) -> Unit,
    ongoingState: OngoingViewState,
    onItemPlay: (LibraryProduct?) -> Unit,
) = OngoingProductGridItem(product, { onItemClick(product, index, null) }, { onItemPlay(product) }, modifier)

/** The adult grid's cells, one per product at the fixed item width, then the show-all cell that opens the whole section. */
private fun HorizontalGridContent(
    products: List<LibraryProduct>,
    contentLocked: Boolean,
    clickItem: @Composable (LibraryProduct, Int, Modifier) -> Unit,
    itemWidth: Dp,
    onClickViewAll: (OngoingViewState, Int) -> Unit,
    ongoingState: OngoingViewState,
): LazyGridScope.() -> Unit = {
    itemsIndexed(products) { index, product ->
        clickItem(product, index, Modifier.width(itemWidth).testTag("OngoingItem_$index"))
    }
    item { ShowAllItemContent({ _, _ -> onClickViewAll(ongoingState, 0) }, ongoingState).Content(this) }
}

/** The kids row's cells, one per product. */
private fun OngoingRowContent(
    products: List<LibraryProduct>,
    contentLocked: Boolean,
    onItemClick: (LibraryProduct, Int, Void?) -> Unit,
    ongoingState: OngoingViewState,
    onClickTitle: (OngoingViewState, Int) -> Unit,
): LazyListScope.() -> Unit = {
    itemsIndexed(products) { index, product ->
        OngoingProductGridItemKids(product, { onItemClick(product, index, null) }, Modifier.testTag("OngoingItem_$index"))
    }
}
