/*
 * Runs a SourceUpdateOperation on the repository data source's executor and reports the outcome as
 * a Result. Coroutine cancellation is rethrown rather than returned, so it keeps propagating.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class CatchingScopeContinuation(
    private val manager: BookRatingRepository
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope): Result<Unit> {
        // runCatching also traps CancellationException, so the check below has to rethrow it.
        val result: Result<Unit> = runCatching {
            val source = manager.dataSource
            source.executor.execute(SourceUpdateOperation(source))
        }
        // Cancellation is passed on, every other failure is returned as a result
        val error = result.exceptionOrNull()
        if (error != null) {
            if (error is CancellationException) throw error
            return Result.failure(error)
        }
        return result
    }
}
