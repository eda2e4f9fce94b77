package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.mirarel.nextory.analytics.ReviewAndRateSource

/**
 * Opens a fresh review draft: no existing review id, department 0 and empty review text, with
 * default navigation options.
 */
fun NavController.navigateToReviewAndRate(
    id: Int,
    source: ReviewAndRateSource,
) {
    navigate(
        ReviewDraft(
            id = id,
            source = source,
            reviewId = null,
            department = 0,
            review = "",
        ),
        null,
    )
}

/**
 * Reopens an existing review with its id, department and text prefilled; option may be null for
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
            id = id,
            source = source,
            reviewId = reviewId,
            department = department,
            review = review
        ),
        option
    )
}
