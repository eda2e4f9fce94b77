package unnamed

import com.mirarel.nextory.database.download.DownloadDao

class DeleteAllDownloadsJob(
    private val owner: FormatSyncManager,
) {
    suspend fun run() {
        // The cast throws if the repository target is not a DownloadDao.
        val downloadDao = owner.repository.target as DownloadDao
        downloadDao.deleteAll()
    }
}
