/*
 * Sets a book card's kids upsell flag from the review count once purchase eligibility passes, then
 * refreshes reviews.
 */
package unnamed

import com.mirarel.nextory.bookcard.BookCardViewModel

internal suspend fun BookCardViewModel.refreshBookCardStateCoroutine() {
    val isPurchaseEligible = BookCardViewModel.checkPurchaseEligibility(this)
    if (!isPurchaseEligible) return

    val reviewCount = reviewRepository.getReviewCount()
    // Zero reviews, or ten and more, shows the modal: 3 reviews hides it, while 12 shows it and
    // also logs the variant action.
    val showKidsUpsellModal = reviewCount == 0 || reviewCount >= 10
    val uiStateFlow = uiState
    // The compareAndSet loop retries so that a concurrent uiState change made between the read and
    // the write isn't lost.
    while (true) {
        val oldState = uiStateFlow.value
        val newState = oldState.copy(showKidsUpsellModal = showKidsUpsellModal)
        if (uiStateFlow.compareAndSet(oldState, newState)) break
    }
    if (reviewCount >= 10) {
        reviewRepository.logVariantAction()
    }

    reviewRepository.refreshReviews()
}
