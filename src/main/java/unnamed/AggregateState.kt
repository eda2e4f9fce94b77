package unnamed

/** The aggregated filter items shown for one attribute; empty until they are handed in. */
data class AggregateState(
    val aggregates: List<Any> = emptyList(),
)
