package unnamed

import com.mirarel.nextory.models.profile.SelectNonExistentProfileException
import java.util.concurrent.CancellationException

/**
 * Selects a profile and resets it when the selection fails because the profile does not exist.
 *
 * Cancellation exceptions are rethrown so coroutine cancellation is respected; any other
 * exception is returned as a [Failure].
 */
class FirestoreFlow5(
    private val profileSwitcher: ProfileSwitcher,
    private val id: Long
) {
    suspend operator fun invoke(): Result<Unit?, Error> =
        runCatching {
            val result = profileSwitcher.repository.selectProfile(id)
            // Only a missing profile triggers a reset; the original failure is still returned
            // afterwards.
            if (result is Failure && result.error is SelectNonExistentProfileException) {
                profileSwitcher.repository.resetProfile(id)
            }
            result.asUnit().normalize()
        }.getOrElse { error ->
            if (error is CancellationException) {
                throw error
            }
            // Any other thrown error becomes a Failure result.
            Failure(error)
        }
}
