package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun OneLevelBookListFilters(
    list: List<FilterItem>,
    onFilterClick: (FilterItem) -> Unit,
    onClear: () -> Unit,
    modifier: Modifier,
    values: PaddingValues
) {
    // While any filter is enabled, only the enabled filters are shown. If none is enabled, the
    // whole list is shown.
    val activeFilterItems = list.filter { it.isEnabled() }
    val items = activeFilterItems.ifEmpty { list }
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        contentPadding = values,
        horizontalArrangement = Arrangement.spacedBy(Dimens3.itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no filters at all, the row renders nothing, not even the clear button.
        if (items.isEmpty()) return@LazyRow
        item {
            CloseFilterButton(
                items,
                activeFilterItems,
                onClear,
                onFilterClick
            )
        }
        items(
            items = items,
            key = { it.label }
        ) { li ->
            ListFilterItem(
                onClick = { onFilterClick(li) },
                li = li
            )
        }
    }
}
