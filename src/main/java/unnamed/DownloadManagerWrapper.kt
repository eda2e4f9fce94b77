package unnamed

import com.mirarel.nextory.database.download.DownloadDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The stored downloads of a title, as the reader's page watches them. */
class DownloadManagerWrapper(private val downloadDao: DownloadDao) {

    /** True while a download of the product is queued or running. */
    fun observeDownload(productId: Long): Flow<Boolean> =
        getWorkerInfo(productId)
            .map { items -> items.any { it.download.download.status == DownloadStatus.QUEUED || it.download.download.status == DownloadStatus.DOWNLOADING } }
            .distinctUntilChanged()

    /** The product's download rows, again whenever a download worker updates them. */
    fun getWorkerInfo(productId: Long): Flow<List<DownloadItem>> = downloadDao.observeDownloadsForProduct(productId)
}
