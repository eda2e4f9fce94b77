/*
 * Emits the book's reviews once; if the fetch fails, it logs the exception and emits an empty
 * list.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun bookRatingsFlow(
    repository: BookRatingRepository,
    bookId: Int
): Flow<List<Any>> = flow {
    val reviews = try {
        repository.productRepository.getReviews(bookId)
    } catch (e: Exception) {
        repository.appLogger.logThrowable(e)
        emptyList()
    }
    emit(reviews)
}
