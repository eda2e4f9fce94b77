/*
 * Loads a profile from the repository's database, passing delayMillis to loadProfile, maps it, and
 * returns the outcome as a Result.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class DelayTimeoutContinuation(private val delayMillis: Long, private val delayOwner: ProfileRepository2) {
    /**
     * A failure from either loadProfile or mapProfile becomes Result.failure.
     */
    suspend operator fun CoroutineScope.invoke(): Result<Any?> = runCatching {
        mapProfile(delayOwner.database.loadProfile(delayMillis))
    }.fold(
        onSuccess = { Result.success(it) },
        onFailure = {
            // cancellation propagates instead of being returned as a failure
            if (it is CancellationException) throw it
            Result.failure(it)
        }
    )
}
