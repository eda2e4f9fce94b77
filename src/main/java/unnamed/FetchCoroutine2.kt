/*
 * Calls getExternalProviders on the owner's loginRepository and returns the wrapped result, or a
 * FailureResult holding the error that exceptionOf extracts.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class FetchCoroutine2(private val owner: LoginUseCase) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val result = try {
            ResultUtils.success(owner.loginRepository.getExternalProviders())
        } catch (e: Throwable) {
            ResultFactory.failure(e)
        }
        val error = ResultFailureExtractor.exceptionOf(result)
        if (error != null) {
            // Cancellation is rethrown so the calling coroutine still cancels instead of receiving
            // a FailureResult.
            if (error is CancellationException) throw error
            return FailureResult(error)
        }
        return result
    }
}
