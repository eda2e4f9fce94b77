/*
 * Reads one product's stored downloads through the sync manager's DAO, maps each record to a
 * download item and converts that list into audio files.
 */
package unnamed

import com.mirarel.nextory.database.download.DownloadDao

import kotlinx.coroutines.CoroutineScope

class ProductDownloadsSuspend(
    private val downloadManager: FormatSyncManager,
    private val productId: Long
) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        // The cast throws if the repository's DAO is not a DownloadDao.
        val downloadRepository = downloadManager.repository.dao as DownloadDao

        val downloads =
            downloadRepository.getDownloadForProduct(productId)

        return downloads.map { DownloadMapper.toDownloadItem(it.download) }
            .toAudioFiles()
    }
}
