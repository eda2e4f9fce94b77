/*
 * Clears all downloads, then refreshes the profile repository and resets the account repository,
 * all wrapped in one Result. Only a failed refresh or reset makes that Result a failure.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class DownloadsClearer(private val databaseHolder: DatabaseHolder) {

    suspend fun invoke(scope: CoroutineScope): Result<Unit> {
        val result = runCatching<Unit> {
            // A failure while removing downloads is only logged and recorded, so the refresh and
            // reset still run.
            try {
                this.databaseHolder.manager.removeAll()
            } catch (e: Throwable) {
                this.databaseHolder.logger.log("Error while removing all downloads")
                this.databaseHolder.logger.recordException(e)
            }
            val refreshResult = this.databaseHolder.profileRepository.refresh()
            // A failed refresh throws its error, which skips the reset and becomes the returned
            // failure.
            if (refreshResult is ApiResult.Failure) {
                throw refreshResult.error
            }
            this.databaseHolder.accountRepository.reset().requireSuccess()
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
