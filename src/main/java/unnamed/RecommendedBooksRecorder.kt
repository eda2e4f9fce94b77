package unnamed

import com.mirarel.nextory.database.product.ProfileProductEntity
import com.mirarel.nextory.recommendedbooks.RecommendedBooksViewModel

/**
 * Records that the recommended-books screen has been viewed, keyed by the current profile.
 * No-ops when the book is unknown or no session exists.
 */
private suspend fun RecommendedBooksViewModel.recordRecommendedBook() {
    val book = bookRepository.fetchRecommendation(route.id) ?: return
    // Without a session there is no profile to key the row by, so nothing is written.
    val session = session.fetchCurrentProfile() ?: return
    val viewedBook = book.copy(pendingAction = PendingAction.RecommendationsViewed)
    val profileProductEntity = ProfileProductEntity(
        session.id,
        route.id,
        viewedBook.isInLibrary,
        viewedBook.isFinished,
        viewedBook.isHidden,
        viewedBook.pendingAction,
        viewedBook.pendingActionDate,
    )
    // Upsert makes repeat views overwrite the one row for this profile and book.
    bookRepository.productRepository.profileProductDao.upsert(profileProductEntity)
}
