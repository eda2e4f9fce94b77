package unnamed

import com.mirarel.nextory.bookcard.reviews.AllReviewsViewModel
import com.mirarel.nextory.bookcard.reviews.RefreshEvent

suspend fun AllReviewsViewModel.loadAllReviews(bookId: String) {
    // Only a successful load triggers a refresh and navigation; all other results are ignored with
    // no error shown.
    when (reviewRepository.deleteByKey(bookId)) {
        is SuccessResult2<*> -> {
            refreshReviewsEvents.emit(RefreshEvent(reviewArgs.bookId))
            navigationEvents.emit(Unit)
        }
        else -> {}
    }
}
