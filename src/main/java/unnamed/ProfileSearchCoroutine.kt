/*
 * Runs a profile search on the API and wraps the outcome in a Result.
 */
package unnamed

import com.mirarel.nextory.models.profile.ProfileFilter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class ProfileSearchCoroutine(
    private val repository: ProfileRepository2,
    private val profileId: Long,
    private val key: String,
    private val filter: ProfileFilter,
) : suspend (CoroutineScope) -> Result<Unit> {

    override suspend fun invoke(scope: CoroutineScope): Result<Unit> {
        val result = scope.runCatching {
            repository.api.searchProfiles(profileId, key, filter).ensureSuccess()
            Unit
        }
        val exception = result.exceptionOrNull()
        if (exception != null) {
            // runCatching also catches cancellation. Rethrowing it lets the coroutine stop instead
            // of returning a failure.
            if (exception is CancellationException) {
                throw exception
            }
            // Any other error returns as a failed Result rather than being thrown.
            return Result.failure(exception)
        }
        return result
    }
}
