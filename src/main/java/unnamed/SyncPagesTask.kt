/*
 * Syncs the repository's client, then updates the database pages with the given time, ids and
 * refresh flag, and wraps success or any failure in a result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

class SyncPagesTask(
    val repository: ProfileRepository2,
    val lastSyncTime: Long,
    val productIds: List<String>,
    val pageIds: List<String>,
    val forceRefresh: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope): ResultWrapper<Unit> = try {
        repository.syncClient.sync()
        repository.database.updatePages(
            lastSyncTime = lastSyncTime,
            productIds = productIds,
            pageIds = pageIds,
            forceRefresh = forceRefresh
        )
        ResultUnwrapper.success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        FailureResult(e)
    }
}
