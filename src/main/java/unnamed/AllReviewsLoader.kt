package unnamed

import com.mirarel.nextory.bookcard.reviews.AllReviewsViewModel
import com.mirarel.nextory.bookcard.reviews.RefreshEvent

suspend fun AllReviewsViewModel.loadAllReviews(bookId: String) {
    // Deletes review [bookId] (the id handed back to the screen). Only a successful delete triggers
    // a refresh and the snackbar event; all other results are ignored with
    // no error shown.
    when (reviewRepository.deleteByKey(bookId)) {
        is SuccessResult2<*> -> {
            refreshReviewsEvents.emit(RefreshEvent(reviewArgs.bookId))
            navigationEvents.emit(Unit)
        }
        else -> {}
    }
}
