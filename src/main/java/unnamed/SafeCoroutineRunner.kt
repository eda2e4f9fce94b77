/*
 * Loads from the owner's repository and returns either the success wrapper or a FailureResult
 * holding the exception, so callers get a value instead of a throw.
 */
package unnamed

import java.util.concurrent.CancellationException

class SafeCoroutineRunner(private val owner: ContentLoader3) {
    suspend fun run(): Any? {
        var result: Any?
        try {
            val loaded = owner.repo.load()
            result = ResultUnwrapper.success(loaded)
        } catch (e: Throwable) {
            result = ResultUtils.failure(e)
        }
        val e = ResultFailureExtractor.exceptionOf(result)
        if (e != null) {
            // Cancellation is rethrown so that the calling coroutine still stops.
            if (e is CancellationException) {
                throw e
            }
            result = FailureResult(e)
        }
        return result
    }
}
