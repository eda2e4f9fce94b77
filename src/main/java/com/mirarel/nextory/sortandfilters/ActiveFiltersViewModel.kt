/*
 * Holds the committed filter selections and sort order in one FilterSet state flow. toggleFilter
 * and both removeFilters overloads change the selections, and setSortOrder records the list's sort
 * keys and its initial key. SortAndFilterViewModel copies this state in initFilters and writes its
 * edited copy back on apply. Any repository emission after the first resets the set to a default
 * FilterSet.
 */
package com.mirarel.nextory.sortandfilters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.models.facets.AttributeName
import com.mirarel.nextory.models.filters.SortField
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import unnamed.FilterStateViewModel
import unnamed.FilterSet
import unnamed.addFilter
import unnamed.removeFilter
import unnamed.selectedValues

/**
 * Holds the committed filters and sort order. [SortAndFilterViewModel] edits filters locally and
 * publishes them here when they are applied.
 */
class ActiveFiltersViewModel(
    filterRepository: FilterStateViewModel,
) : ViewModel() {

    /**
     * Public and mutable because SortAndFilterViewModel.applyFilters assigns its local set to it
     * directly; activeFilters is the read-only view of the same flow.
     */
    val mutableActiveFilters = MutableStateFlow(FilterSet())
    val activeFilters = mutableActiveFilters.asStateFlow()

    /**
     * Written only by setSortOrder and read by SortAndFilterViewModel.initFilters to build the
     * sort options.
     */
    var sortKeys: List<SortField.Key> = emptyList()

    init {
        filterRepository.observeState()
            // Skip the current value and only react to later changes.
            .drop(1)
            .onEach {
                // The emitted value is ignored; only the fact that a change arrived matters.
                mutableActiveFilters.value = FilterSet()
            }
            .launchIn(viewModelScope)
    }

    fun toggleFilter(
        id: String?,
        analyticsId: String,
        attributeName: AttributeName,
    ) {
        // update reruns the lambda if another write lands first, so the check and the add or
        // remove act on one snapshot. An id already selected under attributeName is removed; any
        // other id, null included, is added.
        mutableActiveFilters.update { state ->
            val attributeFilters = state.selectedValues(attributeName)
                .map { filterModel -> filterModel.id }
            if (attributeFilters.contains(id)) {
                state.removeFilter(attributeName, id)
            } else {
                state.addFilter(attributeName, id, analyticsId)
            }
        }
    }

    fun removeFilters(attributes: ArrayList<AttributeName>) {
        attributes.forEach { attribute ->
            mutableActiveFilters.value = activeFilters.value.copy(
                filters = activeFilters.value.filters
                    .toMutableList()
                    .apply { removeAll { it.attributeName == attribute } }
                    .toList(),
            )
        }
    }

    fun setSortOrder(keys: List<SortField.Key>, sortOption: SortField.Key?) {
        sortKeys = keys
        // A sort option already chosen wins over the one passed in, but initialSortKey is always
        // replaced. With TITLE chosen and RELEVANCE passed, the result is TITLE with initial key
        // RELEVANCE; with none chosen, both become RELEVANCE.
        mutableActiveFilters.update { filterSet ->
            val active = filterSet.sortOption ?: sortOption
            filterSet.copy(sortOption = active, initialSortKey = sortOption)
        }
    }

    /** Removes the selected values whose id is in [ids] (UiActionLambda 23: the search results' filters). */
    fun removeFilters(ids: List<Any?>) = mutableActiveFilters.update { s ->
        s.copy(filters = s.filters.map { it.copy(values = it.values.filterNot { v -> v.id in ids }) }.filter { it.values.isNotEmpty() })
    }
}
