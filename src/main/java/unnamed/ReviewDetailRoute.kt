package unnamed

import kotlinx.serialization.Serializable

/**
 * Route of the review detail sheet; an editable review is the current user's own.
 */
@Serializable
data class ReviewDetailRoute(
    val bookId: Int,
    val reviewId: String,
    val isEditable: Boolean,
    val initialRating: Int,
    val initialReviewText: String
)
