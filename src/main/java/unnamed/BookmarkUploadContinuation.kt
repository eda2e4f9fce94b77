/*
 * Looks up the current profile, fetches a value for its id, and stores that value in the profile
 * state repository under the same id. The Result wraps Unit only when both a profile and a
 * non-null value were found; otherwise it wraps null and nothing is written.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class BookmarkUploadContinuation(
    private val session: DatabaseHolder
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend operator fun invoke(scope: CoroutineScope): Result<Any?> {
        val result = runCatching {
            // Stays null unless the write below actually happens.
            var outcome: kotlin.Unit? = null
            val profile = session.profileRepository.captureCallerTrace()
            if (profile != null) {
                val value: String? =
                    ResultUnwrapper.unwrap(session.profileRepository.fetchProfileValue(profile.profileId))
                // A null fetched value skips the update rather than storing null.
                if (value != null) {
                    session.profileStateRepository.updateEntry(profile.profileId, value)
                    outcome = kotlin.Unit
                }
            }
            ResultUnwrapper.wrap(outcome)
        }
        // Cancellation must propagate; any other failure becomes a failed result
        val error = result.exceptionOrNull()
        if (error != null) {
            if (error is CancellationException) throw error
            return Result.failure(error)
        }
        return result
    }
}
