package unnamed

import java.util.concurrent.CancellationException

/**
 * Loads from owner.repository and wraps the outcome for the caller.
 */
class SafeRunCoroutine4(
    private val owner: Owner2
) {
    // Cancellation is rethrown; any other failure is returned as a FailureResult
    suspend fun run() = runCatching {
        ResultValues.wrap(owner.repository.load())
    }.getOrElse { throwable ->
        if (throwable is CancellationException) {
            // Rethrown so cancelling the calling coroutine is not turned into a failure value.
            throw throwable
        } else {
            FailureResult(throwable)
        }
    }
}
