package unnamed

/** State of the recommended books screen: Initial until the recommended books arrive. */
sealed interface RecommendedBooksState {
    data object Initial : RecommendedBooksState

    /** [product] = the book the recommendations follow (its share card), when known. */
    data class Loaded(val books: List<Any?>, val product: Product? = null) : RecommendedBooksState {
        val productId: Int get() = product?.id ?: 0
        val title: String get() = product?.title.orEmpty()
        val shareUrl: String? get() = product?.shareUrl
        val defaultCover: String? get() = product?.preferredFormat?.imageUrl
        val defaultCoverRatio: Float get() = product?.preferredFormat?.coverRatio ?: 0f
        val defaultCoverColor: String? get() = product?.preferredFormat?.coverColor
        val selections: List<Any?> get() = books
    }
}
