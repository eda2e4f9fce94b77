package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * Runs the use case for [key] on its dispatcher and returns the outcome as a result; cancellation is rethrown.
 */
class DispatchedTaskRunner(
    private val owner: LoginUseCase,
    private val key: String
) {
    /**
     * owner is invoked on its own dispatcher. Any throwable becomes a FailureResult except
     * CancellationException, which is rethrown so cancellation still propagates. The scope
     * parameter is unused.
     */
    suspend fun run(scope: CoroutineScope): Any? {
        val outer = try {
            ResultUnwrapper.unwrap(withContext(owner.dispatcher) { owner(key) })
        } catch (throwable: Throwable) {
            ResultUtils.createFailure(throwable)
        }
        return ResultFailureExtractor.exceptionOrNull(outer)?.let { failure ->
            if (failure is CancellationException) throw failure
            FailureResult(failure)
        } ?: outer
    }
}
