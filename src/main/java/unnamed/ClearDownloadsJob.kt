/*
 * Clears every stored download through the spine DAO, wrapping Unit on success and returning a
 * FailureResult for any other failure.
 */
package unnamed

import com.mirarel.nextory.database.epub.SpineDao

import java.util.concurrent.CancellationException

class ClearDownloadsJob(
    private val chapterRepository: CatalogRepository
) {
    suspend fun run(): ResultWrapper<Unit> = runCatching {
        (chapterRepository.api.spineDao as SpineDao).clearAllDownloads()
        ResultWrapper.wrap(Unit)
    }.getOrElse { throwable ->
        if (throwable is CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops.
            throw throwable
        } else {
            FailureResult(throwable)
        }
    }
}
