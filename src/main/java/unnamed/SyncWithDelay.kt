/*
 * Syncs profiles from the source and, when a profile comes back, removes it from the dao,
 * returning the removal result or the failure.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

class SyncWithDelay(
    val syncer: ProfileUseCase
) {
    suspend operator fun invoke(useCase: CoroutineScope): ResultWrapper<Boolean?> {
        return try {
            val activeProfile = ResultUnwrapper.valueOrNull(syncer.source.syncProfiles())
            // A null value from valueOrNull skips the removal and yields success with null.
            val deleted = activeProfile?.let { syncer.dao.removeProfile(it.profileId) }
            ResultUnwrapper.success(deleted)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            FailureResult(e)
        }
    }
}
