package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.mirarel.nextory.R
import com.mirarel.nextory.models.facets.AttributeName
import com.mirarel.nextory.models.filters.SortField

/** A filter's label: a string resource (formats) or the facet's own text. */
sealed interface FilterLabel
data class ResourceLabel(@StringRes val resId: Int) : FilterLabel
data class TextLabel(val text: String) : FilterLabel

/** One selectable facet value of the sort-and-filter sheet (SortFilterUpdater). */
data class FilterModel(
    val id: String,
    val name: AttributeName,
    val label: FilterLabel,
    val count: Int,
    val isSelected: Boolean,
    val analyticsId: String,
) {
    val attribute: AttributeName get() = name
    val isChecked: Boolean get() = isSelected
    val selected: Boolean get() = isSelected
    // The (attribute, id, analytics id) triple the toggle callback takes (SortAndFilterViewModel.updateFilter).
    @JvmField val field: AttributeName = name
    @JvmField val filterDimension: String = id
    @JvmField val value: String = analyticsId
}

/** A facet shown as one chip that opens its own list (authors, series). */
data class SortFilterState(
    val attributes: AttributeName,
    @StringRes val attributeTitle: Int,
    val totalItemCount: Int,
    val filterItems: List<FilterModel>,
) {
    @JvmField val dimension: AttributeName = attributes
    val titleRes: Int get() = attributeTitle
    val filters: List<FilterModel> get() = filterItems
    val icon: Int? get() = null
}

/** A titled section of the sheet: FilterModel rows and/or SortFilterState chips. */
data class FilterGroup(@StringRes val title: Int, val filters: List<Any>)

/** The sheet's list: the sort chips, the upcoming toggle, then each filter group under its title. */
internal fun LazyListScope.sortAndFiltersItems(
    sortAndFilters: SortAndFiltersUiState,
    horizontalPadding: Dp,
    filterGroupOnClick: (AttributeName) -> Unit,
    filterEnableSortKey: (SortField.Key) -> Unit,
    updateFilter: (AttributeName, String, String, Boolean) -> Unit,
    windowSizeClass: WindowSizeClass,
    updateShowUpcoming: (Boolean) -> Unit,
) {
    item { SortKeys(sortAndFilters.sortKeys, horizontalPadding, filterEnableSortKey) }
    item {
        SelectorLayouts.Selector(
            stringResource(R.string.sort_filter_upcoming_books_toggle), sortAndFilters.showUpcoming,
            updateShowUpcoming, padding = horizontalPadding,
        )
    }
    sortAndFilters.filterGroups.filterIsInstance<FilterGroup>().forEach { group ->
        item { GroupTitle(group.title, horizontalPadding) }
        items(group.filters) {
            when (it) {
                is FilterModel -> TopLevelFilterItem(it, horizontalPadding, updateFilter)
                is SortFilterState -> SortFilterCountItem(it, windowSizeClass, { s -> filterGroupOnClick(s.dimension) }, horizontalPadding)
            }
        }
    }
}
