package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.mirarel.nextory.analytics.ReviewAndRateSource

/**
 * Opens a fresh review draft: no existing review id, rating 0 and empty review text, with
 * default navigation options.
 */
fun NavController.navigateToReviewAndRate(
    id: Int,
    source: ReviewAndRateSource,
) {
    navigate(
        ReviewDraft(
            bookId = id,
            source = source,
            reviewId = null,
            rating = 0,
            text = "",
        ),
        null,
    )
}

/**
 * Reopens an existing review with its id, rating and text prefilled; option may be null for
 * default navigation.
 */
fun NavController.navigateToReviewWithOptions(
    id: Int,
    source: ReviewAndRateSource,
    reviewId: String,
    department: Int,
    review: String,
    option: NavOptions?,
) {
    navigate(
        ReviewDraft(
            bookId = id,
            source = source,
            reviewId = reviewId,
            rating = department,
            text = review,
        ),
        option
    )
}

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
