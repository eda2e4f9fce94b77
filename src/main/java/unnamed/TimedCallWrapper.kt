package unnamed

import java.util.concurrent.CancellationException

/**
 * Runs the request built from [timeoutMs] through [dispatchHolder] and returns its result.
 *
 * Any thrown exception is wrapped in a [FailureResult], except [CancellationException], which is
 * re-thrown so that coroutine cancellation is not swallowed.
 */
suspend fun timedCallWrapper(dispatchHolder: DispatchHolder, timeoutMs: Long): Any {
    return try {
        // The cast throws ClassCastException if the delegate is not an AsyncCheck; the catch below
        // turns that into a FailureResult.
        val networkCheck = dispatchHolder.delegate as AsyncCheck
        networkCheck.client.execute(RequestCall(TimeoutSignal(timeoutMs, 1), null))
        wrapSuccess(Unit)
    } catch (throwable: Throwable) {
        wrapFailure(throwable)
    }.let { resultValue ->
        val exception = exceptionOf(resultValue)
        if (exception == null) {
            resultValue
        } else {
            // Cancellation is re-thrown so the calling coroutine still stops; every other failure
            // becomes a FailureResult.
            if (exception is CancellationException) {
                throw exception
            } else {
                FailureResult(exception)
            }
        }
    }
}
