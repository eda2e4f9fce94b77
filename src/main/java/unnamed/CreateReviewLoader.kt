/*
 * Saves a book rating and review text, as a new review or as an edit of an existing one, and moves
 * the screen's save status through Cancel, or Loading and then Success or Error. Every attempted
 * save, successful or not, is reported to analytics before the final status is set.
 */
package unnamed

import com.mirarel.nextory.bookcard.reviews.create.CreateReviewViewModel
import kotlinx.coroutines.flow.update

class CreateReviewLoader(private val model: CreateReviewViewModel, private val rating: Int, private val reviewText: String) {
  suspend fun load() {
    val isEdit = model.uiStateFlow.value.isEdit
    val uiState = model.mutableUiState
    // A zero rating with empty text saves nothing and only marks the screen cancelled.
    if (rating == 0 && reviewText.isEmpty()) {
      uiState.update { state -> state.copy(saveStatus = SaveStatus.Cancel) }
      return
    }
    uiState.update { state -> state.copy(saveStatus = SaveStatus.Loading) }
    val result = if (!isEdit) model.reviewRepository.submitNew(
      bookId = model.reviewBookId,
      rating = rating,
      reviewText = reviewText,
    ) else model.reviewId?.let { id ->
      model.reviewRepository.update(
        reviewId = id,
        rating = rating,
        reviewText = reviewText,
      )
    }

    // A missing review id or a missing update result counts as a failure
    val finalResult = result ?: Result.ExceptionFailure(IllegalArgumentException())
    model.analyticsManager.trackEvent(
      ReviewEvent(
        rating = rating,
        containsText = reviewText.isNotEmpty(),
        isSuccessful = finalResult is Result.Success,
        source = model.reviewArgs.source,
      ),
    )
    uiState.update { state ->
      val saveStatus: SaveStatus = when (finalResult) {
        is Result.Success -> {
          // On success the review is marked submitted and a refresh event for this book's reviews
          // is emitted before the status becomes Success.
          model.submitReview()
          model.refreshReviewsEvents.emit(ReviewsRefresh(model.reviewArgs.bookId))
          SaveStatus.Success
        }

        is Result.Failure -> SaveStatus.Error
      }

      state.copy(saveStatus = saveStatus)
    }
  }
}
