/*
 * Reads the current profile directly from the repository's database and wraps it in a
 * ResultWrapper. A missing profile becomes an ActiveProfileNotFoundException failure, and
 * cancellation is rethrown rather than wrapped.
 */
package unnamed

import com.mirarel.nextory.models.profile.ActiveProfileNotFoundException
import java.util.concurrent.CancellationException

internal suspend fun loadActiveProfileCoroutine(profileRepository: ProfileRepository2): ResultWrapper<Profile> {
    return try {
        val currentProfile = profileRepository.database.fetchCurrentProfile() ?: throw ActiveProfileNotFoundException(0)
        ResultFactory.success(currentProfile)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        ResultFactory.failure(e)
    }
}
