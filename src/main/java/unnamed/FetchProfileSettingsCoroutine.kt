/*
 * Refreshes the active profile's library list products from productData and turns every outcome
 * into a ResultWrapper. Callers get a success or a failure instead of an exception.
 */
package unnamed

import com.mirarel.nextory.models.profile.ActiveProfileNotFoundException
import java.util.concurrent.CancellationException

internal suspend fun LibraryListManager.fetchProfileSettingsCoroutine(productData: String): ResultWrapper<Unit> {
    return try {
        // No active profile is turned into a failure result rather than a null.
        val activeProfile = profileRepository.getActiveProfile() ?: throw ActiveProfileNotFoundException()
        val dbResult = listDao.refreshLibraryListProducts(activeProfile.id, productData)
        ResultFactory.unwrap(dbResult)
        ResultFactory.success(Unit)
    } catch (e: Throwable) {
        // Cancellation is rethrown so the coroutine still stops when its scope is cancelled,
        // instead of becoming a failure result.
        if (e is CancellationException) throw e
        ResultFactory.failure(e)
    }
}
