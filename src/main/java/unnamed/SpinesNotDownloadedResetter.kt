package unnamed

import com.mirarel.nextory.database.epub.SpineDao
import java.util.concurrent.CancellationException

class SpinesNotDownloadedResetter(private val owner: CatalogRepository,
    private val bookId: Long) {

    /**
     * Marks every spine of bookId as not downloaded; failures are kept in the returned ResultWrapper
     * except cancellation, which is rethrown.
     */
    suspend fun reset(): ResultWrapper<Unit> {
        return runCatching {
            (owner.api.spineDao as SpineDao).setSpinesNotDownloaded(bookId)
            ResultWrapper.wrap(Unit)
        }.onFailure { error ->
            // cancellation must propagate instead of being kept as a failure
            if (error is CancellationException) throw error
        }.getOrElse { FailureResult(it) }
    }
}
