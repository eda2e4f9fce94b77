package unnamed

import com.mirarel.nextory.models.library.FailedToAddProductToListException
import com.mirarel.nextory.models.library.FailedToRemoveProductFromListException
import java.util.concurrent.CancellationException

/** Adds the product to the list or removes it from it, then updates the stored product. */
suspend fun LibraryListManager.toggleProductInList(
    productId: Int,
    add: Boolean
): ResultWrapper<ToggleSignal> = try {
    // The add branch marks the product completed and the remove branch unmarks it; only a
    // SuccessResult2 lets the stored product be updated.
    val r = if (add) {
        listDao.libraryApi.markProductCompleted(productId).toResultWrapper()
    } else {
        listDao.libraryApi.unmarkProductCompleted(productId).toResultWrapper()
    }
    if (r !is SuccessResult2<*>) {
        val cause = (r as? ResultWrapper.Failure)?.error
        throw if (add) FailedToAddProductToListException(cause)
        else FailedToRemoveProductFromListException(cause)
    }
    // The signed-in account's member type (visitors get another next prompt).
    val entryKind = profileRepository.accountRepository.getSignedInAccount()?.memberType
    val info = database.getProfileProduct(productId)
    // A failed or empty profile sync counts as not kids.
    val kids = profileRepository.getActiveProfile()?.isKids() == true
    // With no stored product the call still reports success and nothing is written.
    info?.let { product ->
        var pendingAction = product.pendingAction
        // When added, the pending action moves on to the next prompt
        if (add) {
            // Kids profiles skip to RecommendationsViewed; visitors go to RequestRecommendations;
            // others are asked for a review.
            pendingAction = when (pendingAction) {
                PendingAction.Await -> when {
                    kids -> PendingAction.RecommendationsViewed
                    entryKind == EntryKind.VISITOR -> PendingAction.RequestRecommendations
                    else -> PendingAction.RequestReview
                }
                PendingAction.ReviewViewed -> PendingAction.RequestRecommendations
                else -> pendingAction
            }
        }
        saveProfileProduct(
            productId,
            ProfileProduct(product.inLibrary, add, product.isOngoing, product.productId, pendingAction, product.referralUrl)
        )
    }
    successOf(if (add) AddedSignal else RemovedSignal)
} catch (e: Throwable) {
    // Cancellation is rethrown so the coroutine stops instead of reporting an Error.
    if (e is CancellationException) throw e
    FailureResult(e)
}
