/*
 * Marks the currently fetched profile as active in the database. Returns success with Unit when a
 * profile exists, success with null when none does, and failure for any thrown error except
 * cancellation.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

class SyncCoroutine(
    private val profileRepository: ProfileRepository2,
) {
    suspend operator fun invoke(
        coroutineScope: CoroutineScope
    ): Result<Unit?> = runCatching {
        val analyticsEventLogger = profileRepository.fetchCurrentProfile()
        if (analyticsEventLogger != null) {
            profileRepository.database.setActive(analyticsEventLogger.id, analyticsEventLogger.authorPreferences, true)
            Unit
        } else {
            null
        }
    }.onFailure {
        // Cancellation must propagate instead of being wrapped in the result.
        if (it is CancellationException) throw it
    }
}
