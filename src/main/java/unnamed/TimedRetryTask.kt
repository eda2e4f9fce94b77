/*
 * Saves a stop and then a start for the current profile, using a state resolved from params, then
 * schedules a sync for that state's format; every outcome except cancellation is returned as a
 * Result.
 */
package unnamed

import kotlinx.coroutines.CancellationException

class TimedRetryTask(
    private val repository: NetworkStateRepository,
    private val params: UsageBlockSaveData
) {
    suspend fun invokeTask(): Result<Unit> {
        return try {
            // If there is no current profile, there is nothing to save, and the task reports
            // success instead of failure.
            val store = repository.apiService.fetchCurrentProfile()
                ?: return Result.success(Unit)

            val profileId = store.id
            val request = repository.resolveState(params)

            repository.downloadStore.saveStop(profileId, request)
            repository.downloadStore.saveStart(profileId, request)
            repository.downloadStore.scheduleSync(request.formatId, profileId)

            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e // always rethrow cancellation
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
