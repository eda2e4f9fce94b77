package unnamed

import com.mirarel.nextory.bookcard.reviews.create.CreateReviewViewModel
import kotlinx.coroutines.flow.update

class SubmitReviewAction(private val viewModel: CreateReviewViewModel) {
    suspend operator fun invoke() {
        val currentText = viewModel.reviewText.value
        val currentRating = viewModel.ratingState.intValue

        // If the text or rating differ from the original review arguments, only the submitting
        // flag is set; the review is submitted and the event emitted only when both still match.
        if (currentText != viewModel.reviewArgs.text || currentRating != viewModel.reviewArgs.rating) {
            viewModel.uiState.update { it.copy(isSubmitting = true) }
        } else {
            viewModel.submitReview()
            viewModel.submitEvents.emit(Unit)
        }
    }
}
