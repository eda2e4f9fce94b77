/*
 * Fetches the profiles response through owner.database within timeoutMillis and returns it
 * converted by toDataResult, turning failures, including timeouts, into ErrorResult.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

class TimeoutSafeCoroutine(
    private val owner: ProfileRepository2,
    private val timeoutMillis: Long
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // TimeoutCancellationException is a subclass of CancellationException, so the check
        // exempts it; any other cancellation propagates instead of becoming an ErrorResult.
        return runCatching { withTimeout(timeoutMillis) { toDataResult(owner.database.fetchProfilesResponse()) } }
            .getOrElse { error ->
                if (error is CancellationException && error !is TimeoutCancellationException) throw error
                ErrorResult(error)
            }
    }
}
