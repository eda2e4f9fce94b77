/*
 * Fetches one product page and converts it, returning any failure as a Result while letting
 * cancellation propagate to the caller.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

private suspend fun CoroutineScope.fetchPageResult(apiService: BookRatingRepository, pageNumber: Int): Result<Any?> {
    val result = runCatching {
        toProductPage(apiService.productRepository.fetchProductPage(pageNumber))
    }
    val error = result.exceptionOrNull()
    if (error != null) {
        // Cancellation must propagate instead of being wrapped as a failure
        if (error is CancellationException) throw error
        return Result.failure(error)
    }
    // On success the runCatching result is returned unchanged.
    return result
}
