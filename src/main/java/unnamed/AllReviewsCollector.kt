/*
 * Collects the model's reviewsFlow into a new ReviewsStateCollector, suspending until that flow
 * completes.
 */
package unnamed

import com.mirarel.nextory.bookcard.reviews.AllReviewsViewModel

class AllReviewsCollector(private val model: AllReviewsViewModel) {

    suspend fun collectReviews() {
        model.reviewsFlow.collect(
            ReviewsStateCollector(model, 0)
        )
    }
}
