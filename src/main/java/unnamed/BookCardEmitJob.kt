/*
 * Deletes the review stored under the product id and, only on a success result, emits to
 * pendingEvents and then to refreshEvents.
 */
package unnamed

import com.mirarel.nextory.bookcard.BookCardViewModel

class BookCardEmitJob(
    private val viewModel: BookCardViewModel,
    private val productId: String,
) {
    suspend fun run() {
        val catalogRepository = viewModel.reviewRepository.deleteByKey(productId)
        if (catalogRepository !is SuccessResult2<*>) return

        viewModel.pendingEvents.emit(Unit)
        viewModel.refreshEvents.emit(Unit)
    }
}
