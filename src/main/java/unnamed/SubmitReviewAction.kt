package unnamed

import com.mirarel.nextory.bookcard.reviews.create.CreateReviewViewModel
import kotlinx.coroutines.flow.update

class SubmitReviewAction(private val viewModel: CreateReviewViewModel) {
    suspend operator fun invoke() {
        val currentText = viewModel.reviewText.value
        val currentRating = viewModel.ratingState.intValue

        // If the text or rating differ from the original review arguments, the submitting
        // flag is set and the review is submitted; the event is emitted in either case.
        if (currentText != viewModel.reviewArgs.text || currentRating != viewModel.reviewArgs.rating) {
            viewModel.uiState.update { it.copy(isSubmitting = true) }
            viewModel.submitReview()
        }
        viewModel.submitEvents.emit(Unit)
    }
}
