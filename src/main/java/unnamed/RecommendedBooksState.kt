package unnamed

/** State of the recommended books screen: Initial until the recommended books arrive. */
sealed interface RecommendedBooksState {
    data object Initial : RecommendedBooksState

    data class Loaded(val books: List<Any?>) : RecommendedBooksState
}
