package unnamed

import java.util.concurrent.CancellationException

// Wraps the call's outcome; cancellation is rethrown, any other failure becomes a CallFailure.
suspend fun ServiceCallCoroutine2(holder: ChatRepository): Any? {
    val rawResult = try {
        val result = holder.connectivityService.checkStatus()
        val or = wrapSuccess(result)
        Result.success(or)
    } catch (th: Throwable) {
        Result.failure(th)
    }
    // On success the wrapped value is returned as-is; failures are split by type below.
    val failure = rawResult.exceptionOrNull()
    if (failure == null) return rawResult.getOrNull()
    // Rethrowing cancellation keeps the coroutine's cancellation from being swallowed into a
    // CallFailure.
    if (failure is CancellationException) throw failure
    return CallFailure(failure)
}
