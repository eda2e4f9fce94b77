package unnamed

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * Fetches the profiles and returns the outcome as a result; cancellation is rethrown.
 */
class BackgroundTaskRunner(private val owner: ProfileRepository2) {
    /**
     * Failures are returned as a FailureResult rather than thrown. CancellationException is
     * rethrown so the enclosing coroutine's cancellation is not swallowed. The scope parameter is
     * unused.
     */
    suspend fun run(scope: CoroutineScope): Any? {
        val result = try {
            ResultUnwrapper.unwrap(owner.profileRepository.fetchProfiles())
        } catch (throwable: Throwable) {
            ResultUtils.createFailure(throwable)
        }
        return ResultFailureExtractor.exceptionOrNull(result)?.let { fail ->
            if (fail is CancellationException) throw fail
            FailureResult(fail)
        } ?: result
    }
}
