package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class TimeoutSafeCoroutine(
    private val owner: ProfileRepository2,
    private val timeoutMillis: Long
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // Any failure becomes ErrorResult, but cancellation is rethrown so the coroutine still
        // stops.
        return runCatching { toDataResult(owner.database.fetchProfilesResponse()) }
            .getOrElse { error ->
                if (error is CancellationException) throw error
                ErrorResult(error)
            }
    }
}
