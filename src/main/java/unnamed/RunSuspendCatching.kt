/*
 * Runs a suspending block and wraps its value in SuccessResult, or wraps any thrown Throwable in
 * FailureResult.
 */
package unnamed

suspend fun <T> runSuspendCatching(block: suspend () -> T) =
    try {
        SuccessResult(block())
    } catch (ex: Throwable) {
        FailureResult(ex)
    }
