package unnamed

import com.mirarel.nextory.database.epub.SpineDao
import java.util.concurrent.CancellationException

class SpinesNotDownloadedResetter(private val owner: CatalogRepository,
    private val bookId: Long) {

    /**
     * Marks every spine of bookId as not downloaded; failures are kept in the returned Result
     * except cancellation, which is rethrown.
     */
    suspend fun reset(): Any? {
        return runCatching {
            (owner.api.spineDao as SpineDao).setSpinesNotDownloaded(bookId)
        }.onFailure { error ->
            // cancellation must propagate instead of being kept as a failure
            if (error is CancellationException) throw error
        }
    }
}
