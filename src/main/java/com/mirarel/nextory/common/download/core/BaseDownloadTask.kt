/*
 * Provides shared file-removal steps for download workers built on WorkManager's CoroutineWorker.
 * removeIfNotPresent decides whether files may be deleted by asking the sync manager whether
 * another profile still holds the same format, unless deletion is forced, and then calls
 * removeBookFiles. That method looks up the format for the download's product and picks a
 * downloader by the format's type to delete the files.
 */
package com.mirarel.nextory.common.download.core

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.Item2
import unnamed.BookRatingRepository
import unnamed.ChatRepository
import unnamed.Download
import unnamed.FormatSyncManager
import unnamed.AppLogger
import unnamed.hasOtherProfileDownloads
import unnamed.getOrNull

abstract class BaseDownloadTask(
    context: Context,
    parameters: WorkerParameters,
    val ioDispatcher: CoroutineDispatcher,
    val downloadService: FormatSyncManager,
    val downloaderFactory: ChatRepository,
    val productService: BookRatingRepository,
    val logger: AppLogger
) : CoroutineWorker(context, parameters) {

    suspend fun removeBookFiles(download: Download) {
        val itemSource: Item2? =
            productService.getFormatWithProduct(download.productId, download.formatId).getOrNull()?.format

        // If the lookup fails or the format has no type, nothing is removed and no error is
        // raised.
        itemSource?.type?.let { type ->
            downloaderFactory.getDownloader(type).removeBook(download)
        }
    }

    // Files are kept while another profile still has the download, unless deletion is forced.
    suspend fun removeIfNotPresent(download: Download, forceDeletion: Boolean) {
        val doesOtherProfilesHaveDownload =
            if (forceDeletion) {
                false
            } else {
                downloadService.hasOtherProfileDownloads(
                    download.formatId,
                    download.profileId
                )
            }
        if (!doesOtherProfilesHaveDownload) {
            removeBookFiles(download)
        }
    }
}
