package unnamed

import com.mirarel.nextory.analytics.ReviewAndRateSource
import kotlinx.serialization.Serializable

/**
 * Route of the review sheet: the book, where it was opened from and, when an existing review is
 * edited, its id, rating and text.
 */
@Serializable
data class ReviewDraft(
    val bookId: Int,
    val source: ReviewAndRateSource,
    val reviewId: String?,
    val rating: Int,
    val text: String
)
