package unnamed

import com.mirarel.nextory.models.facets.AttributeName
import com.mirarel.nextory.models.filters.SortField

/**
 * The filters and sort order chosen on the sort-and-filter screen (what callers also call
 * SearchFilters): the selected values per facet attribute, the chosen sort option and the sort
 * option the list started with.
 */
data class FilterSet(
    val filters: List<FilterSelection> = emptyList(),
    val sortOption: SortField.Key? = null,
    val initialSortKey: SortField.Key? = null,
)

/** The values selected for one facet attribute. */
data class FilterSelection(
    val attributeName: AttributeName,
    val values: List<FilterValue>,
)

/** One selected facet value: its id and the name it is reported under in analytics. */
data class FilterValue(
    val id: String?,
    val analyticsId: String,
)

/** The values selected for [attributeName]; empty when none is. */
fun FilterSet.selectedValues(attributeName: AttributeName): List<FilterValue> =
    filters.firstOrNull { it.attributeName == attributeName }?.values.orEmpty()

/** Adds a value to [attributeName]'s selection (a first value starts the attribute's group). */
fun FilterSet.addFilter(attributeName: AttributeName, id: String?, analyticsId: String): FilterSet {
    val value = FilterValue(id, analyticsId)
    val existing = filters.firstOrNull { it.attributeName == attributeName }
    val updated = if (existing == null) {
        filters + FilterSelection(attributeName, listOf(value))
    } else {
        filters.map { if (it === existing) it.copy(values = it.values + value) else it }
    }
    return copy(filters = updated)
}

/** Removes the value [id] from [attributeName]'s selection; an attribute left with no value is dropped. */
fun FilterSet.removeFilter(attributeName: AttributeName, id: String?): FilterSet {
    val updated = filters.mapNotNull { selection ->
        if (selection.attributeName != attributeName) {
            selection
        } else {
            val values = selection.values.filter { it.id != id }
            if (values.isEmpty()) null else selection.copy(values = values)
        }
    }
    return copy(filters = updated)
}
