/*
 * Wraps a dispatch result in SuccessResult, or any thrown Exception in FailureResult.
 */
package unnamed

suspend fun safeCallCoroutine2(
    dispatcherHolder: DispatcherHolder,
    request: DispatchRequest
): Any {
    return try {
        SuccessResult(dispatcherHolder.dispatch(request))
    } catch (e: Exception) {
        FailureResult(e)
    }
}
