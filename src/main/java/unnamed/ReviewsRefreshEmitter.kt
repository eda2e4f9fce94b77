/*
 * Emits a Unit signal on the reviews view model's message events.
 */
package unnamed

import com.mirarel.nextory.bookcard.reviews.AllReviewsViewModel

suspend fun emitReviewsRefresh(model: AllReviewsViewModel) {
    model.messageEvents.emit(Unit)
}
