/*
 * Edits a local copy of the filters and sort order for the sort-and-filter screen and commits it
 * to an ActiveFiltersViewModel only in applyFilters. initFilters must run first: it links the
 * committed model, copies its filter set and sort keys, and starts a refresh. Edits replace the
 * local FilterSet, and several of them restart the refresh job that runs SortFilterUpdater against
 * this view model. The sort-key and reset actions also republish the sort options and the active
 * flag to the UI state.
 */
package com.mirarel.nextory.sortandfilters

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.mirarel.nextory.R
import com.mirarel.nextory.models.facets.AttributeName
import com.mirarel.nextory.models.filters.SortField
import kotlinx.coroutines.flow.update
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnalyticsEventLogger
import unnamed.ApplySortAndFilterEvent
import unnamed.FacetsRepository
import unnamed.FilterSet
import unnamed.SortAndFiltersRoute
import unnamed.SortOption
import unnamed.SortFilterUpdater
import unnamed.SortAndFiltersUiState
import unnamed.addFilter
import unnamed.removeFilter
import unnamed.selectedValues

@HiltViewModel
class SortAndFilterViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val filterRepository: FacetsRepository,
    private val analyticsManager: AnalyticsEventLogger,
) : ViewModel() {

    /**
     * Null until initFilters links the committed model; while it is null, applyFilters publishes
     * nothing but still logs its event.
     */
    var activeFiltersModel: ActiveFiltersViewModel? = null

    internal val route = savedStateHandle.toRoute<SortAndFiltersRoute>()

    private val _uiState = MutableStateFlow(SortAndFiltersUiState())
    val uiState = _uiState.asStateFlow()

    private val _isLoading = MutableStateFlow(false)

    /**
     * Local filter state; it is published to [activeFiltersModel] by [applyFilters].
     */
    private var _activeFilters = FilterSet()
    /** The list's sort keys, as [ActiveFiltersViewModel.setSortOrder] stored them (taken in [initFilters]). */
    private var _sortKeys = listOf<SortField.Key>()

    private var refreshJob: Job? = null

    internal var isReady = false

    /**
     * Set true by the sort-key picks and by clearing, and set false by a filter add or remove.
     * applyFilters reports the sort option only while it is true.
     */
    private var userModified = false

    fun refreshResults() {
        _isLoading.value = true
        // The previous job is cancelled first, so only the newest refresh runs when filters change
        // quickly.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch { SortFilterUpdater(this@SortAndFilterViewModel)() }
    }

    fun updateFilter(
        attributeName: AttributeName,
        id: String,
        analyticsId: String,
        isAdd: Boolean,
    ) {
        userModified = false
        _activeFilters = if (isAdd) {
            _activeFilters.addFilter(attributeName, id, analyticsId)
        } else {
            _activeFilters.removeFilter(attributeName, id)
        }
        refreshResults()
    }

    fun buildSortOptions(): ArrayList<SortOption> {
        // Gives one option per stored sort key, in stored order, and marks the one equal to the
        // local sort option as selected. With no stored keys the list is empty.
        return _sortKeys.map { sortOption ->
            SortOption(
                stringResId = when (sortOption) {
                    SortField.Key.RELEVANCE -> R.string.sort_filter_sort_label_popular
                    SortField.Key.AVERAGE_RATING -> R.string.sort_filter_sort_label_highest_ranked
                    SortField.Key.PUBLISHED -> R.string.sort_filter_sort_label_last_published
                    SortField.Key.TITLE -> R.string.sort_filter_sort_label_title_atoz
                    SortField.Key.AUTHORS -> R.string.sort_filter_sort_label_author_atoz
                    SortField.Key.VOLUME -> R.string.sort_filter_sort_label_volume
                    SortField.Key.DEFAULT -> R.string.sort_filter_sort_label_default
                },
                sortOptionValue = sortOption,
                isSelected = sortOption == _activeFilters.sortOption,
            )
        } as ArrayList<SortOption>
    }

    /** Language filters are not counted; a changed sort order counts as active. */
    fun hasActiveFilters(): Boolean {
        // With only a Language value selected and sortOption equal to initialSortKey, the result
        // is false. Picking TITLE when the initial key is RELEVANCE gives true even with no values
        // selected.
        val hasSelectedValues = _activeFilters.filters
            .filter { it.attributeName != AttributeName.Language }
            .any { it.values.isNotEmpty() }
        return hasSelectedValues || _activeFilters.sortOption != _activeFilters.initialSortKey
    }

    fun applyFilters() {
        // The local set replaces the committed one wholesale, so it overwrites any change made to
        // the committed model since initFilters.
        activeFiltersModel?.let { model -> model.mutableActiveFilters.value = _activeFilters }

        // didReset = nothing left selected; the sort only when the user changed it
        fun ids(name: AttributeName) = ArrayList(_activeFilters.selectedValues(name).map { it.analyticsId })
        // ids turns each attribute's selected values into their analytics ids. The event carries
        // those lists with the route's list identifiers and source screen.
        val analytics = ApplySortAndFilterEvent(
            route.listType, route.listId.toString(), route.listRefId?.toString(), route.sourceScreen, !hasActiveFilters(),
            _activeFilters.sortOption.takeIf { userModified }, null, ids(AttributeName.FormatType), ids(AttributeName.Language),
            ids(AttributeName.CategoryIds), ids(AttributeName.Authors), ids(AttributeName.Series), 0,
        )
        analyticsManager.logEvent(analytics)
    }

    /** Picks [key] as the sort order (ViewModelActionFunction 23); the sort options and the active flag follow. */
    fun selectSortKey(key: SortField.Key) {
        // Picking the current key again returns early, so it neither marks the sort as
        // user-modified nor rebuilds the UI state.
        if (key == _activeFilters.sortOption) return
        userModified = true
        _activeFilters = _activeFilters.copy(sortOption = key)
        _uiState.update { it.copy(sortKeys = buildSortOptions(), hasActiveFilters = hasActiveFilters()) }
    }

    /** Clears every filter but the language selection (ViewModelActionRunner 10); the sort order stays. */
    fun clearFiltersKeepLanguage() {
        _activeFilters = _activeFilters.copy(filters = _activeFilters.filters.filter { it.attributeName == AttributeName.Language })
        // Sort options are rebuilt after the filters are replaced so they reflect the new filters.
        _uiState.update { it.copy(sortKeys = buildSortOptions(), showUpcoming = false) }
        refreshResults()
        // Clearing counts as a user change, so the next applyFilters reports the current sort
        // option.
        userModified = true
    }

    /** Starts from [model]'s committed filters; applyFilters publishes back to it. */
    fun initFilters(model: ActiveFiltersViewModel) {
        // The committed set is the starting point, so reopening the screen shows the last applied
        // choices.
        activeFiltersModel = model
        _activeFilters = model.activeFilters.value
        _sortKeys = model.sortKeys
        isReady = true
        publishSelection()
        refreshResults()
    }

    fun enableSortKey(key: SortField.Key) {
        // Unlike selectSortKey, this sets the key even when it is already active and always marks
        // the sort as user-modified; it starts no refresh.
        userModified = true
        _activeFilters = _activeFilters.copy(sortOption = key)
        publishSelection()
    }

    fun toggleShowUpcoming(show: Boolean) = _uiState.update { it.copy(showUpcoming = show) }

    /** Clears every selection and goes back to the initial sort key. */
    fun resetFilters() {
        // Both sortOption and initialSortKey become the old initial key, so hasActiveFilters is
        // false right after a reset. userModified keeps its value.
        _activeFilters = FilterSet(sortOption = _activeFilters.initialSortKey, initialSortKey = _activeFilters.initialSortKey)
        publishSelection()
        refreshResults()
    }

    private fun publishSelection() = _uiState.update { it.copy(sortKeys = buildSortOptions(), hasActiveFilters = hasActiveFilters()) }

    internal val mutableUiState get() = _uiState // FilterStateUpdater
    internal val isLoading get() = _isLoading
    internal val activeFilters get() = _activeFilters // SortFilterUpdater
}
