/*
 * Draws the book list's filter chips in two layouts. OneLevelBookListFilters fills a LazyRow with
 * a close button and chips, showing only the enabled filters once any is on and every filter
 * otherwise. CloseFilterButton and ListFilterItem both report taps through the same onFilterClick,
 * so turning a filter off goes through the caller's toggle. twoLevelFilterRow returns content for
 * a caller's lazy row: with nothing selected it lists the top filters, and with a selection it
 * narrows to a clear button, the selected filter and its sub-filters, or only the enabled
 * sub-filter. SortChip is a plain chip whose selected color can be overridden.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.painterResource
import com.mirarel.nextory.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun OneLevelBookListFilters(
    list: List<NavItem>,
    onFilterClick: (NavItem) -> Unit,
    onClear: () -> Unit,
    modifier: Modifier,
    values: PaddingValues
) {
    // Example: with filters A, B and C and only B enabled, the row shows the close button and B;
    // with none enabled it shows A, B and C and no close button.
    val activeFilterItems = list.filter { it.isEnabled() }
    val items = activeFilterItems.ifEmpty { list }
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        contentPadding = values,
        horizontalArrangement = Arrangement.spacedBy(Dimens3.itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only an empty list reaches this, since a non-empty list always leaves items non-empty;
        // the row then has no close button either.
        if (items.isEmpty()) return@LazyRow
        item {
            CloseFilterButton(
                items,
                activeFilterItems,
                onClear,
                onFilterClick
            )
        }
        // Keys are the filter ids, so they must be unique in the row, as Compose lazy lists reject
        // duplicate keys.
        items(
            items = items,
            key = { it.id }
        ) { li ->
            ListFilterItem(
                onClick = { onFilterClick(li) },
                li = li
            )
        }
    }
}

/** Shown while a filter is on: clears them (one active filter is switched off by its own click). */
@Composable
fun CloseFilterButton(items: List<NavItem>, activeFilterItems: List<NavItem>, onClear: () -> Unit, onFilterClick: (NavItem) -> Unit) {
    if (activeFilterItems.isEmpty()) return
    // With B alone active the tap sends B to onFilterClick; with B and C active it calls onClear
    // once.
    IconButton({ if (activeFilterItems.size == 1) onFilterClick(activeFilterItems[0]) else onClear() }) {
        Icon(painterResource(R.drawable.ic_close_24), null)
    }
}

/** One filter chip: its name, selected while the filter is on. */
@Composable
fun ListFilterItem(onClick: () -> Unit, li: NavItem) {
    FilterChip(li.isEnabled, onClick, { Text(BookListFiltersKt.getFilterName(li, currentComposer, 0)) })
}

/** A filter label given as a string resource (the other form of TextFilterLabel). */
data class ResourceFilterLabel(@JvmField val resId: Int) : Marker9

/** A filter chip of the two-level row; [startPadding] and [selectedColor] style the sub-filter chips. */
@Composable
fun SortChip(filterText: String, isSelected: Boolean, onFilterSelected: () -> Unit, modifier: Modifier, startPadding: Modifier = Modifier, selectedColor: Color? = null) {
    // startPadding is appended after modifier; a null selectedColor keeps all default chip colors,
    // while a set one replaces only the selected container color.
    FilterChip(
        isSelected, onFilterSelected, { Text(filterText) }, modifier.then(startPadding),
        colors = if (selectedColor == null) FilterChipDefaults.filterChipColors() else FilterChipDefaults.filterChipColors(selectedContainerColor = selectedColor),
    )
}

/** The two-level row's content (NavGraphLambda kind 4's). */
fun twoLevelFilterRow(selected: FilterWithSubFilters?, top: List<NavItem>, spec: TweenSpec<Float>, onClear: () -> Unit, onFilterClick: (NavItem) -> Unit): LazyListScope.() -> Unit = {
    if (selected != null) item(key = "clearButton") {
        IconButton(onClear, Modifier.animateItem(fadeInSpec = spec, fadeOutSpec = spec)) { Icon(painterResource(R.drawable.ic_close_24), null) }
    }
    items(if (selected == null) top else listOf(selected.filter), key = { "top_${it.id}" }) { TopFilterItem(it, spec, onFilterClick) }
    @Suppress("UNCHECKED_CAST")
    val options = (selected?.subFilters as? List<NavItem>).orEmpty()
    val chosen = options.firstOrNull { it.isEnabled }
    items(if (chosen == null) options else listOf(chosen), key = { "sub_${it.id}" }) { SubFilterItem(it, spec, onFilterClick) }
}
