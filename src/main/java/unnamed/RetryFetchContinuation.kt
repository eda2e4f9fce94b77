/*
 * Fetches one page from the provider's remote source, passing retryCount straight to fetchPage,
 * and returns it wrapped in a Result.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class RetryFetchContinuation(
    private val source: ProductFlowProvider,
    private val retryCount: Int
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend operator fun invoke(scope: CoroutineScope): Result<Any?> {
        val result = runCatching {
            ResultUnwrapper.wrap(source.remoteSource.fetchPage(retryCount))
        }
        // Cancellation must propagate; any other failure becomes a failed result
        val error = result.exceptionOrNull()
        if (error != null) {
            if (error is CancellationException) throw error
            return Result.failure(error)
        }
        // On success the runCatching result is returned as is, holding the wrapped page.
        return result
    }
}
