/*
 * Loads from the owner's source as a LibraryListRepository and returns the unwrapped value. Any
 * failure other than cancellation becomes a FailureResult, including a failed cast of the source.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope

class SafeCallLambda(
    private val owner: SessionManager2
) {
    suspend operator fun invoke(scope: CoroutineScope?): Any? {
        val result = try {
            val w = owner.source as LibraryListRepository
            Result.success(ResultUnwrapper.toValue(w.load()))
        } catch (th: Throwable) {
            Result.failure(th)
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // Cancellation is rethrown so the calling coroutine still stops instead of receiving a
            // failure value.
            if (error is CancellationException) {
                throw error
            }
            return FailureResult(error)
        }
        return result.getOrNull()
    }
}
