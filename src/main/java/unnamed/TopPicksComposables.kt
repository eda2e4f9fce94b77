/*
 * Collects the top picks data as lifecycle-aware state, starting from InitialListItemState, and
 * passes it to ListStateContent with a retry slot built from TopPicksRetry. The items that
 * ListStateContent hands back are drawn below content in a TopPicksRow. The row sizes each card
 * from the screen width and the horizontal padding, then lays the cards out in a snapping LazyRow.
 */
package unnamed

import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.compose.ui.unit.times
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * Top picks section: shows the state of [topPicks] and, once there is content,
 * [content] together with a [TopPicksRow].
 */
@Composable
fun TopPicksListGrid(
    topPicks: TopPicksList,
    index: Int,
    loading: Boolean,
    horizontalPadding: Dp,
    retry: () -> Unit,
    onListItemClick: (Any?, Any?) -> Unit,
    onProductActionClick: (Any?, Any?) -> Unit,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    val listItemState by topPicks.data.collectAsStateWithLifecycle(InitialListItemState)
    // Remembered here rather than inside TopPicksRow, so the caller owns the scroll position and
    // the same state drives the LazyRow, its snapping and topPickItems.
    val listState = rememberLazyListState()

    ListStateContent(
        false,
        { TopPicksRetry(horizontalPadding, retry) },
        listItemState,
        {},
        {},
    ) { items ->
        Column(modifier) {
            content()
            TopPicksRow(
                topPicks, items, listState, index, loading, onListItemClick, onProductActionClick,
                horizontalPadding = horizontalPadding,
            )
        }
    }
}

/**
 * Horizontally scrolling, snapping row of top pick cards.
 *
 * The card width is the screen width minus the padding on both sides,
 * capped to the width of [topPickCardSize].
 */
@Composable
fun TopPicksRow(
    topPicks: TopPicksList,
    items: List<Any?>,
    listState: LazyListState,
    index: Int,
    loading: Boolean,
    onListItemClick: (Any?, Any?) -> Unit,
    onProductActionClick: (Any?, Any?) -> Unit,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp,
) {
    // For example, a 400dp screen with 16dp padding gives 368dp, which is then capped at the width
    // of topPickCardSize.
    val cardWidth = min(
        LocalConfiguration.current.screenWidthDp.dp - 2 * horizontalPadding,
        topPickCardSize.width,
    )

    // As content padding, the space sits inside the scrolling area, so the first card lines up
    // with the padding and cards can scroll through it.
    val dimensions = PaddingValues(horizontal = horizontalPadding)

    val arrangement = Arrangement.spacedBy(Dimens2.spacing)

    // Flings settle with an item's start at the start of the content area, and this uses the same
    // listState as the row.
    val flingBehavior = rememberSnapFlingBehavior(listState, SnapPosition.Start)

    LazyRow(
        modifier              = modifier,
        state                 = listState,
        contentPadding        = dimensions,
        horizontalArrangement = arrangement,
        flingBehavior         = flingBehavior,
    ) {
        topPickItems(items, cardWidth, onListItemClick, onProductActionClick, loading, listState, topPicks, index)
    }
}
