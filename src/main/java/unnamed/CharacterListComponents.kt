/*
 * Builds a horizontally scrolling row of cards fed by a state flow. CharacterListRow collects the
 * flow, picks the card width from the window size class, and passes the state to ListStateContent
 * with a header lambda and a row-content lambda. CharactersRow is the lazy row itself, and it
 * snaps each fling to an item start.
 */
package unnamed

import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow
import kotlin.jvm.functions.Function0

/**
 * Large screens use RowMaxWidth and every other size uses RowMinWidth.
 */
val RowMinWidth = 160.dp
val RowMaxWidth = 250.dp

@Composable
fun CharacterListRow(
    windowSizeClass: WindowSizeClass,
    data: StateFlow<ListItemState>,
    retry: () -> Unit,
    showMore: () -> Unit,
    onListItemClick: (data: Memory<*>, index: Int) -> Unit,
    modifier: Modifier = Modifier,
    paddingTop: Dp = WindowSizeUtils.contentPadding(windowSizeClass),
    showHeader: Boolean = false,
    content: ComposableLambda
) {
    // Collection runs only while the lifecycle is at least started, and until then the state is
    // ListItemStateDefaults.initial.
    val lazyRowState by data.collectAsStateWithLifecycle(ListItemStateDefaults.initial)
    // Remembered so the scroll position survives recomposition and is shared with the row content.
    val listState = rememberLazyListState()

    val horizontalPadding = CoverWidth
    val listCardWidth = if (WindowSizeUtils.isLargeScreen(windowSizeClass)) {
        RowMaxWidth
    } else {
        RowMinWidth
    }

    // rememberComposableLambda keeps one lambda instance across recompositions, and the header
    // receives the card width and the retry callback.
    val headerContent = rememberComposableLambda(
        -865370689,
        true,
        ProductListBlock(windowSizeClass, listCardWidth, retry, 0)
    )


    ListStateContent(
        showHeader = showHeader,
        headerContent = headerContent,
        lazyRowState = lazyRowState,
        onAnimateToTop = remember { RowAction(11) },
        onAnimateToBottom = remember { RowAction(11) },
        content = rememberComposableLambda(
            -1660780508,
            true,
            ListRowContent2(modifier, content, listCardWidth, listState, onListItemClick, showMore, paddingTop)
        ),
    )
}

@Composable
fun CharactersRow(
    lazyRowState: ListContent,
    horizontalPadding: Dp,
    listState: LazyListState,
    onListItemClick: (data: Memory<*>, index: Int) -> Unit,
    showMore: () -> Unit,
    modifier: Modifier,
    paddingTop: Dp
) {
    LazyRow(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(horizontal = paddingTop, vertical = 0.dp),
        horizontalArrangement = Arrangement.spacedBy(Dimens2.itemSpacing),
        flingBehavior = rememberSnapFlingBehavior(
            lazyListState = listState,
            snapPosition = SnapPosition.Start
        ),
        content = remember(horizontalPadding, lazyRowState, onListItemClick, showMore) {
            ListRowContent(lazyRowState, horizontalPadding, onListItemClick, showMore)
        }
    )
}
