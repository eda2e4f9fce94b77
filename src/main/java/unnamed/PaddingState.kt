package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter

/**
 * State of the LazyRow pager in BookSettingsMapper (Pager/HorizontalPager, a fork of accompanist's
 * pager): the row's list state, the settled page, and the end padding in px.
 */
class PaddingState(initialPage: Int = 0) {
    val lazyListState = LazyListState(initialPage)
    val flingBehaviorProvider = mutableStateOf<(() -> FlingBehavior)?>(null)
    var settledPage by mutableIntStateOf(initialPage)
    @JvmField var endPadding = 0

    suspend fun requestScrollToPage(page: Int) {
        settledPage = page.coerceAtLeast(0)
        lazyListState.scrollToItem(settledPage)
    }

    /** Settles on the first visible page each time a scroll ends. */
    suspend fun observeSnapshots() = snapshotFlow { lazyListState.isScrollInProgress }.filter { !it }.drop(1)
        .collect { settledPage = lazyListState.firstVisibleItemIndex }

    /** Follows the first visible page while no scroll runs (a programmatic scroll). */
    suspend fun observeScrollProgress() = snapshotFlow { lazyListState.firstVisibleItemIndex }.distinctUntilChanged()
        .collect { if (!lazyListState.isScrollInProgress) settledPage = it }

    /** What EndPaddingSuspendLambda does: the end content padding in px for [layoutDirection]. */
    fun updateDeltaForContentPadding(density: Density, contentPadding: PaddingValues, layoutDirection: LayoutDirection) {
        endPadding = with(density) { contentPadding.calculateEndPadding(layoutDirection).roundToPx() }
    }
}

/** The receiver of a pager page's content. */
class PageTracker

/** Keeps a fling inside the page: what the page does not consume along the pager's axis is consumed here. */
class NestedFlingConsumer(private val horizontal: Boolean) : NestedScrollConnection {
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        if (source == NestedScrollSource.SideEffect) (if (horizontal) available.copy(y = 0f) else available.copy(x = 0f)) else Offset.Zero

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
        if (horizontal) available.copy(y = 0f) else available.copy(x = 0f)
}
