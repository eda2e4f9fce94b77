/*
 * Stores the forceNotify flag as the subscription field of the current profile's book settings and
 * reports the outcome as a Result instead of throwing.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class DownloadStatusUpdater(private val repository: BookSettingsManager, private val forceNotify: Boolean) {

    suspend fun invoke(scope: CoroutineScope): Result<Unit> {
        val result = runCatching<Unit> {
            // With no current profile the block returns early, so the call succeeds without
            // touching any settings.
            val accountId = repository.profileSource.getCurrent()?.profileId ?: return@runCatching
            repository.bookSettings.updateBookSettings(accountId) {
                it.copy(
                    isSubscription = this.forceNotify
                )
            }
        }
        // Cancellation is passed on; any other failure is returned as the result
        val error = result.exceptionOrNull()
        if (error != null) {
            if (error is CancellationException) {
                throw error
            }
            return Result.failure(error)
        }
        return result
    }
}
