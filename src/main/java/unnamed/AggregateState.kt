package unnamed

/** The aggregated filter items shown for one attribute; empty until they are handed in. */
data class AggregateState(
    val aggregates: List<Any> = emptyList(),
    val sortKey: Int = 0, // The attribute's title, the sheet's hit count and loading flag (AggregatedFiltersScreen)
    val count: Int = 0,
    val isLoading: Boolean = false,
)
