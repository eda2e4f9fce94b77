/*
 * Refreshes through the connectivity service and returns the unwrapped result; any other exception
 * becomes a FailureResult, while cancellation is rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException

class SafeRunCoroutine {

    suspend fun ProfileRepository2.safeRefresh(): Any? {
        return runCatching {
            ResultValues.unwrap(connectivityService.refresh())
        }.getOrElse { ex ->
            if (ex is CancellationException) throw ex
            FailureResult(ex)
        }
    }
}
