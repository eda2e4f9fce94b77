package unnamed

import com.mirarel.nextory.bookcard.reviews.AllReviewsViewModel

suspend fun AllReviewsViewModel.loadAllReviews(bookId: String) {
    // Only a successful load triggers a refresh and navigation; all other results are ignored with
    // no error shown.
    when (reviewRepository.loadReviews(bookId)) {
        is SuccessResult2 -> {
            refreshEvents.emit(RefreshEvent(reviewArgs.id))
            navigationEvents.emit(Unit)
        }
        else -> {}
    }
}
