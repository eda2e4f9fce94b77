package unnamed

/**
 * The sort-and-filter sheet (SortAndFilterViewModel.uiState, SortAndFiltersScreen): the filter
 * groups of the facets (FilterGroup), the sort choices, the upcoming switch, the hit count.
 */
data class SortAndFiltersUiState(
    val filterGroups: List<Any?> = emptyList(),
    val sortKeys: List<SortOption> = emptyList(),
    val showUpcoming: Boolean = false,
    val hasActiveFilters: Boolean = false,
    val productCount: Int = 0,
    val isLoading: Boolean = false,
    val error: Throwable? = null,
)
