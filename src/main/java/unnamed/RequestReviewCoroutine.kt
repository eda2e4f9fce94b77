/*
 * Moves the pending action on the reviewed book's profile row one step on and stores it. It does
 * nothing when the row or the current profile is missing, or when the row already holds
 * ReviewViewed.
 */
package unnamed

import com.mirarel.nextory.bookcard.reviews.create.CreateReviewViewModel
import com.mirarel.nextory.database.product.ProfileProductEntity

class RequestReviewCoroutine(
    private val reviewModel: CreateReviewViewModel,
) {
    suspend operator fun invoke() {
        val current = reviewModel.reviewRepository.getProfileProduct(reviewModel.reviewBookId) ?: return
        val profile = reviewModel.bookRepository.fetchCurrentProfile() ?: return
        // RequestReview advances to RequestRecommendations. Any other value, including
        // RequestRecommendations, becomes ReviewViewed.
        val nextAction =
                if (current.pendingAction == PendingAction.RequestReview) {
                    PendingAction.RequestRecommendations
                } else {
                    PendingAction.ReviewViewed
                }
        if (nextAction == current.pendingAction) return
        val rowUpdated = ProfileProduct.`copy$default`(current, false, false, false, nextAction, 7)
        // The upsert keys the row by the current profile and reviewBookId, and takes the other
        // fields from the updated row.
        reviewModel.reviewRepository.productRepository.profileProductDao.upsert(
            ProfileProductEntity(
                profileId = profile.profileId,
                productId = reviewModel.reviewBookId,
                inLibrary = rowUpdated.inLibrary,
                isCompleted = rowUpdated.isCompleted,
                isOnGoing = rowUpdated.isOngoing,
                pendingAction = rowUpdated.pendingAction,
                referralUrl = rowUpdated.referralUrl))
    }
}
