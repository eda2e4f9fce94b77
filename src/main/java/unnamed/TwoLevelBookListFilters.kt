/*
 * Renders a horizontal row of filter chips on two levels: top-level filters and, once one is
 * selected, its sub-filters. TwoLevelBookListFilters takes the first enabled filter as the
 * selection and scrolls back to the start whenever that changes. It passes the row content to
 * twoLevelFilterRow, which is rebuilt only when its keys change. TopFilterItem draws a plain chip
 * above the others. SubFilterItem slides its chip left and pads it while enabled, so it tucks
 * under the preceding top-level chip.
 */
package unnamed

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.zIndex

/**
 * Here we are animating top and sub level filter items
 */

private val spacing: Dp = Dimens2.listSpacing
/**
 * Sub-filter chips are shifted left by 30 dp plus the list spacing, so the gap to the top-level chip
 * before them closes while the sub-filter is enabled.
 */
val filterOffset: Dp = (-30).dp - spacing

/**
 * Offset and padding both start 50 ms after isEnabled flips and settle 300 ms later, so the chip
 * slides and gains its start padding together. For a disabled chip both return to
 * Dimens2.noOffset.
 */
@Composable
fun LazyItemScope.SubFilterItem(
    filter: NavItem,
    spec: TweenSpec<Float>,
    onFilterClick: (NavItem) -> Unit
) {
    // If the list spacing were 8 dp, an enabled chip would settle 38 dp to the left of its
    // laid-out slot.
    val currentOffset by animateDpAsState(
        targetValue = if (filter.isEnabled) filterOffset else Dimens2.noOffset,
        animationSpec = tween(
            durationMillis = 300,
            delayMillis = 50
        ),
        label = "filter-offset"
    )
    val filterPadding by animateDpAsState(
        targetValue = if (filter.isEnabled) Dimens2.filterPadding else Dimens2.noOffset,
        animationSpec = tween(
            durationMillis = 300,
            delayMillis = 50
        ),
        label = "filter-padding"
    )
    // The click lambda is remembered per onFilterClick and filter pair, so the chip keeps the same
    // instance until either changes. Reading currentOffset inside the offset block defers that
    // read to placement, so animation frames shift the chip without recomposing. zIndex 1 keeps it
    // beneath top-level chips, which use 2.
    SortChip(
        filterText = BookListFiltersKt.getFilterName(filter, currentComposer, 0),
        isSelected = filter.isEnabled,
        onFilterSelected = remember(onFilterClick, filter) { { onFilterClick(filter) } },
        modifier = Modifier
            .offset {
                // Only the horizontal axis moves; y stays 0 so the chip keeps its place in the row.
                IntOffset(
                    x = currentOffset.roundToPx(),
                    y = 0
                )
            }
            .zIndex(1f)
            .animateItem(
                fadeInSpec = spec,
                fadeOutSpec = spec
            ),
        startPadding = Modifier.padding(start = filterPadding),
        selectedColor = NextoryThemeDefaults.getAdditionalColorScheme().chipColor
    )
}

@Composable
fun LazyItemScope.TopFilterItem(
    filter: NavItem,
    spec: TweenSpec<Float>,
    onFilterClick: (NavItem) -> Unit
) {
    // zIndex 2 draws top-level chips over the sub-filter chips that slide left beneath them.
    SortChip(
        filterText = BookListFiltersKt.getFilterName(filter, currentComposer, 0),
        isSelected = filter.isEnabled,
        onFilterSelected = remember(onFilterClick, filter) { { onFilterClick(filter) } },
        modifier = Modifier
            .zIndex(2f)
            .animateItem(
                fadeInSpec = spec,
                fadeOutSpec = spec
            )
    )
}

@Composable
fun TwoLevelBookListFilters(
    list: ArrayList<FilterWithSubFilters>,
    onFilterClick: (NavItem) -> Unit,
    onClear: () -> Unit,
    modifier: Modifier,
    contentPadding: PaddingValues
) {
    // This list is rebuilt on each composition, but remember compares keys with equals, so an
    // equal list keeps the cached row content.
    val localList: List<NavItem> = list.map { it.filter }
    // If several filters are enabled, the first one wins. Null means nothing is selected.
    val selectedFilter = list.firstOrNull { it.filter.isEnabled }
    // Shared by every chip for its fade in and fade out.
    val spec = tween<Float>(
        durationMillis = 150
    )
    val listState = rememberLazyListState()
    // The effect is keyed on the selection, so it runs on first composition and on every change,
    // including back to null. Each run jumps the row to its first item without animating.
    LaunchedEffect(selectedFilter) {
        listState.scrollToItem(0)
    }

    LazyRow(
        modifier = modifier.fillMaxWidth(),
        state = listState,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically,
        content = remember(selectedFilter, onClear, localList, onFilterClick) {
            // While a filter is selected: the clear button, that filter alone and its sub-filters
            // (only the selected one when one is); otherwise every top-level filter.
            twoLevelFilterRow(selectedFilter, localList, spec, onClear, onFilterClick)
        }
    )
}
