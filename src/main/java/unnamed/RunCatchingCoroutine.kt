/*
 * Fetches the key from the repository's service and returns its value, or returns a FailureResult
 * wrapping any thrown error except cancellation, which is rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException

class RunCatchingCoroutine(
    private val repository: ServiceRepository,
    private val key: String,
) {
    suspend fun execute(): Any? {
        val result = kotlin.runCatching {
            repository.service.fetch(key).valueOrThrow()
        }
        val e = result.exceptionOrNull()
        if (e != null) {
            // Cancellation must propagate instead of being turned into a failure value
            if (e is CancellationException) throw e
            return FailureResult(e)
        }
        // On success this returns the fetched value, which may itself be null.
        return result.getOrNull()
    }
}
