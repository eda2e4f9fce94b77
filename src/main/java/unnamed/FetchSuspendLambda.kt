/*
 * Saves the repository's profile as the active profile, with isFirstLogin set, and reports any
 * failure in the Result.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class FetchSuspendLambda(
    private val repository: ProfileRepository2
) {
    suspend fun CoroutineScope.invoke(): Result<Unit?> = runCatching {
        // With no profile, this succeeds with null and writes nothing.
        val profile = repository.captureCallerTrace() ?: return@runCatching null
        repository.database.setActiveProfile(
            activeProfileId = profile.profileId,
            profileThemeSettingsList = profile.categoryPreferences,
            isFirstLogin = true
        )
        Unit
    }.onFailure {
        // Rethrown so cancellation propagates rather than becoming a failed Result.
        if (it is CancellationException) {
            throw it
        }
    }
}
