package unnamed

import com.mirarel.nextory.database.download.DownloadDao

class DeleteAllDownloadsJob(
    private val owner: FormatSyncManager,
) {
    suspend fun run() {
        // The cast throws if the repository dao is not a DownloadDao.
        val downloadDao = owner.repository.dao as DownloadDao
        downloadDao.deleteAll()
    }
}
