/*
 * Runs a task held inside a nested StateHolder and returns its outcome as a Result. Ordinary
 * exceptions become failures, but cancellation is thrown on.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class RunCatchingLambda(
    private val holder: StateHolder<*, *>,
) : suspend (CoroutineScope) -> Result<Unit> {
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> {
        val result = runCatching {
            // The casts run inside runCatching, so a holder of the wrong shape becomes a failure.
            val inner = holder.first as StateHolder<*, *>
            (inner.second as SuspendTask).run()
            Unit
        }
        // Cancellation is rethrown instead of being kept as a failure
        val error = result.exceptionOrNull()
        if (error != null) {
            if (error is CancellationException) throw error
            return Result.failure(error)
        }
        return result
    }
}
