/*
 * Loads from the repository's store with the given timeout and period, and returns the unwrapped
 * result or a FailureResult wrapping any thrown error.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class TimedRequestCoroutine(
    private val source: ContentRepository,
    private val timeoutMillis: Long,
    private val periodMillis: Long,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return try {
            ResultUnwrapper.unwrap(source.store.load(timeoutMillis, periodMillis))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that it still propagates, instead of being turned into a
            // FailureResult value.
            throw e
        } catch (e: Throwable) {
            FailureResult(e)
        }
    }
}
