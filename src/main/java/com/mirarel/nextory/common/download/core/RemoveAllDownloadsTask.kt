/*
 * Runs as a background worker that clears every download in one pass on the IO dispatcher. It
 * first calls the audio and epub package repositories, then runs DeleteAllDownloadsJob over the
 * sync manager, awaiting each step in that order.
 */
package com.mirarel.nextory.common.download.core

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.CatalogRepository
import unnamed.ContentRepository
import unnamed.DeleteAllDownloadsJob
import unnamed.FormatSyncManager
import unnamed.AppLogger

class RemoveAllDownloadsTask(
    context: Context,
    parameters: WorkerParameters,
    val ioDispatcher: CoroutineDispatcher,
    val downloadService: FormatSyncManager,
    val audioPackageService: ContentRepository,
    val epubPackageService: CatalogRepository,
    val logger: AppLogger,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        return try {
            withContext(ioDispatcher) {
                audioPackageService.fetchItem()
                epubPackageService.refresh()
                DeleteAllDownloadsJob(downloadService).run()
            }
            Result.Success()
        } catch (exception: Exception) {
            // Cancellation is rethrown so WorkManager sees the stop. Any other exception is logged
            // and reported as a failure, so the work is not retried.
            if (exception is CancellationException) {
                throw exception
            } else {
                logger.logException(exception, "Unexpected exception while removing all downloads")
                Result.Failure()
            }
        }
    }
}
