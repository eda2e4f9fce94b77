package unnamed

/**
 * A book's rating summary as ProductRepository.getRatingsSummary builds it from the ratings
 * response: how many rated, the average rate, how many reviews, the user's own rate, and for each
 * star group its share of all ratings in percent.
 */
data class BookRatingSummary(
    val numberOfRating: Int,
    val globalRate: Float,
    val numberOfReviews: Int,
    val userRate: Float,
    val percentages: Map<String, Float>,
)
