/*
 * Runs a blocking check on the repository's dispatcher and removes all downloads when it returns
 * false, then applies the account change. Any failure becomes a failed Result, except
 * cancellation, which is rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

suspend fun clearDownloads(
    holder: DatabaseHolder,
    request: Account2,
): Result<Unit> = runCatching {
    var fileRepository: ProfileStateRepository = holder.profileStateRepository

    val coroutineContext2 = fileRepository.dispatcher
    var fileContent = withContext(coroutineContext2) {
        ClearDownloadsBlock(request, fileRepository)
    }

    if (!fileContent) {
        // A removal error is only logged, so applyChange still runs.
        try {
            holder.downloadWorkerManager.removeAll()
        } catch (th: Throwable) {
            holder.logger.f("Error while removing all downloads")
            holder.logger.e(th)
        }
    }

    throwIfFailed(fileRepository.applyChange(request))
}.onFailure { if (it is CancellationException) throw it }
