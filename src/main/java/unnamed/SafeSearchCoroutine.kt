package unnamed

import java.util.concurrent.CancellationException

/**
 * Calls [ProductRepository.postReview] inside runCatching, rethrowing [CancellationException]
 * and returning any other failure as a failed [Result].
 */
internal suspend fun BookRatingRepository.searchSafely(
    productId: Int,
    productType: Int,
    query: String,
): Result<Any?> {
    // runCatching also catches coroutine cancellation, hence the rethrow below.
    val result = runCatching {
        productRepository.postReview(productId, productType, query)
    }
    // Cancellation must propagate so the caller's coroutine actually stops instead of receiving a
    // failed result.
    result.exceptionOrNull()?.let { throwable ->
        if (throwable is CancellationException) throw throwable
        return Result.failure(throwable)
    }
    return result
}
