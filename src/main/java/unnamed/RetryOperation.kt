/*
 * Loads feature flags through the store's source and unwraps the result. Any failure other than
 * cancellation is returned as a FailureResult instead of being thrown.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class RetryOperation(
    private val store: FeatureFlagStore,
    private val attempts: Int,
) {
    suspend fun run(scope: CoroutineScope): Any? {
        return try {
            val listLoadFlags = (store.source as FeatureFlagStore).loadFlags(attempts)
            val results = ResultUnwrapper.unwrap(listLoadFlags)
            results
        } catch (e: Throwable) {
            // Rethrowing lets coroutine cancellation propagate.
            if (e is CancellationException) throw e
            FailureResult(e)
        }
    }
}
