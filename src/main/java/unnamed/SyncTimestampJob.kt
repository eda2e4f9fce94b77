/*
 * Asks the API service for an id and, if one comes back, saves the usage block under it and then
 * schedules a sync for the block's id. The outcome is returned as a ResultWrapper.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/** Stores [request] under the latest known timestamp, if there is one. */
class SyncTimestampJob(
    private val worker: NetworkStateRepository,
    private val request: UsageBlockSaveData
) : suspend (CoroutineScope) -> ResultWrapper {

    override suspend fun invoke(scope: CoroutineScope): ResultWrapper {
        val data = request
        return try {
            val timestamp = worker.apiService.captureCallerTrace()?.id

            // A null id skips both store calls but still reports success; if saveStop throws,
            // scheduleSync is not reached.
            if (timestamp != null) {
                worker.downloadStore.saveStop(timestamp, data)
                worker.downloadStore.scheduleSync(data.id, timestamp)
            }
            successOf(Unit)
        } catch (coroutineException: CancellationException) {
            throw coroutineException
        } catch (t: Throwable) {
            FailureResult(t)
        }
    }
}
