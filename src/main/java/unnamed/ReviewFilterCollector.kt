/*
 * Collects reviews for the view model's book, dropping null emissions, and passes each one to
 * EventCollector.
 */
package unnamed

import com.mirarel.nextory.bookcard.reviews.create.CreateReviewViewModel
import kotlinx.coroutines.flow.filterNotNull

private suspend fun ReviewFilterCollector(viewModel: CreateReviewViewModel) = viewModel.reviewRepository.observeReviews(viewModel.reviewBookId, false).filterNotNull().collect(EventCollector(viewModel, 7))
