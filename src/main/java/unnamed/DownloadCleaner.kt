package unnamed

import java.util.concurrent.CancellationException

class DownloadCleaner(private val repository: ContentRepository) {
    /**
     * Failures other than cancellation are returned as a failed Result.
     */
    suspend fun clean(): Result<Unit> = runCatching {
        repository.profileRepository.fileDao.clearAllDownloads()
    }.onFailure {
        // Cancellation must not be swallowed into the result
        if (it is CancellationException) throw it
    }
}
