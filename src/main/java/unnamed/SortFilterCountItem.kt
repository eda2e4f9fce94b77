/*
 * Renders one sort or filter chip with a divider under it, stacked in a column. The chip's badge
 * reflects how many filters are selected. A click passes the whole filter state back to the
 * caller.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

@Composable
fun LazyItemScope.SortFilterCountItem(
    filterState: SortFilterState,
    windowSizeClass: WindowSizeClass,
    onSortClick: (SortFilterState) -> Unit,
    padding: Dp
) {
    // For filters marked selected, unselected and selected this gives 2; an empty filter list
    // gives 0, so no badge.
    val selectedFilters = filterState.filters.count { it.selected }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The chip width comes from the horizontal padding that the helper picks for the current
        // window size class.
        val chipWidth = DimensionsUtil.horizontalPadding(windowSizeClass)
        // The badge count is only shown when at least one filter is selected
        val chipData = ChipData(
            stringResource(filterState.titleRes),
            if (selectedFilters > 0) selectedFilters else null,
            -1,
            filterState.icon
        )

        ChipComponent(
            chipData = chipData,
            onClick = { onSortClick(filterState) },
            width = chipWidth
        )
        // The divider is inset by the given padding on both sides.
        HorizontalDivider(modifier = Modifier.padding(horizontal = padding))
    }
}
