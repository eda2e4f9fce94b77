/*
 * Fetches a range from the category store, returning the toCallResult value on success and a
 * CallFailure for any exception other than cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException

suspend fun TimeoutCall(
    categoryRepository: ContentRepository,
    maxLimit: Long,
    timeoutMillis: Long
): Any? {
    val categoryApiResult = runCatching {
        toCallResult(categoryRepository.store.fetchRange(maxLimit, timeoutMillis))
    }
    // A null from exceptionOrNull means success, so the result is returned directly.
    val failure = categoryApiResult.exceptionOrNull() ?: return categoryApiResult.getOrNull()
    // Cancellation keeps propagating; any other failure is wrapped
    if (failure is CancellationException) throw failure
    return CallFailure(failure)
}
