package unnamed

import java.util.concurrent.CancellationException

/**
 * Calls logOut, returning [FailureResult] instead of throwing; cancellation is still rethrown.
 */
class ResultWrappingCoroutine3(val owner: LoginUseCase) {
    suspend fun wrapLogOut(): ResultWrapper<*> = try {
        owner.loginRepository.logOut()
        successOf(Unit)
    } catch (e: Throwable) {
        // Cancellation is rethrown so structured cancellation still stops the caller.
        if (e is CancellationException) throw e
        // Every other error becomes a value.
        FailureResult(e)
    }
}
