/*
 * Loads the items of the queried profile and wraps any failure in a Result. A null query skips
 * loadItems and passes null to SafeResult.of.
 */
package unnamed

import kotlinx.coroutines.CancellationException

class FetchResultCoroutine(private val fetcher: ProfileStateRepository) {

    suspend operator fun invoke(): Result<List<*>?> {
        val outcome = runCatching {
            val y = fetcher.queryOnDispatcher()
            val result = y?.let { fetcher.profileHolder.loadItems(it.id) }
            SafeResult.of(result)
        }
        val error = outcome.exceptionOrNull()
        if (error != null) {
            // cancellation has to propagate
            if (error is CancellationException) {
                throw error
            }
            // Every other exception becomes a failure Result, so none escapes invoke.
            return Result.failure(error)
        }
        return outcome
    }
}
