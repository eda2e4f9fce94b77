package unnamed

import androidx.navigation.NavController

/**
 * A review by the current user opens as editable, prefilled with its rating and text.
 */
fun NavController.navigateToReview(
    bookId: Int,
    reviewId: String,
    isFromUser: Boolean,
    originalRating: Int,
    review: String
) {
    navigate(
        ReviewDetailRoute(
            bookId = bookId,
            reviewId = reviewId,
            isEditable = isFromUser,
            initialRating = originalRating,
            initialReviewText = review
        )
    )
}
