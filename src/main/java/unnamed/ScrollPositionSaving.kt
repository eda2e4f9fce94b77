package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior

/**
 * A scroll state (ScrollState, LazyListState, LazyGridState or LazyStaggeredGridState) with the
 * collapsing top bar that scrolls with it, saved into and restored from a ScreenState2.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ComposableResult<T : Any>(
    val state: T,
    val scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    /** Stores the first visible item and its offset (a ScrollState's pixel offset) and the bar's offset. */
    fun saveScrollPosition(position: ScreenState2) {
        when (state) {
            is ScrollState -> position.offset = state.value
            is LazyListState -> {
                position.index = state.firstVisibleItemIndex
                position.offset = state.firstVisibleItemScrollOffset
            }
            is LazyGridState -> {
                position.index = state.firstVisibleItemIndex
                position.offset = state.firstVisibleItemScrollOffset
            }
            is LazyStaggeredGridState -> {
                position.index = state.firstVisibleItemIndex
                position.offset = state.firstVisibleItemScrollOffset
            }
        }
        scrollBehavior?.let { position.heightOffset = it.state.heightOffset }
    }

    /** Scrolls back to the stored position at the next layout and puts the bar back. */
    fun restoreScrollPosition(position: ScreenState2) {
        when (state) {
            is ScrollState -> state.dispatchRawDelta((position.offset - state.value).toFloat())
            is LazyListState -> state.requestScrollToItem(position.index, position.offset)
            is LazyGridState -> state.requestScrollToItem(position.index, position.offset)
            is LazyStaggeredGridState -> state.requestScrollToItem(position.index, position.offset)
        }
        scrollBehavior?.let { it.state.heightOffset = position.heightOffset }
    }
}

/** The first restore of a ScrollState: scrolls to the stored pixel offset. */
fun ScrollState.scrollStateSuspendAction(): suspend (ScreenState2) -> Unit = { position ->
    scrollTo(position.offset)
}

/** The first restore of a lazy list: scrolls to the stored item and offset, then puts the bar back. */
@OptIn(ExperimentalMaterial3Api::class)
fun LazyListState.lazyListSuspendAction(scrollBehavior: TopAppBarScrollBehavior?): suspend (ScreenState2) -> Unit =
    { position ->
        scrollToItem(position.index, position.offset)
        scrollBehavior?.let { it.state.heightOffset = position.heightOffset }
    }

/** The first restore of a lazy grid: scrolls to the stored item and offset, then puts the bar back. */
@OptIn(ExperimentalMaterial3Api::class)
fun LazyGridState.gridSuspendAction(scrollBehavior: TopAppBarScrollBehavior?): suspend (ScreenState2) -> Unit =
    { position ->
        scrollToItem(position.index, position.offset)
        scrollBehavior?.let { it.state.heightOffset = position.heightOffset }
    }

/** The first restore of a staggered grid: scrolls to the stored item and offset, then puts the bar back. */
@OptIn(ExperimentalMaterial3Api::class)
fun LazyStaggeredGridState.staggeredGridSuspendAction(scrollBehavior: TopAppBarScrollBehavior?): suspend (ScreenState2) -> Unit =
    { position ->
        scrollToItem(position.index, position.offset)
        scrollBehavior?.let { it.state.heightOffset = position.heightOffset }
    }
