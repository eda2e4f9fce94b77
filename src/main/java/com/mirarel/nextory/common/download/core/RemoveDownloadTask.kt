/*
 * Removes one profile's download of a format as a background worker. doWork reads the format and
 * profile ids from the input data, then runs the companion's removeDownload on the IO dispatcher
 * under the worker's own job and waits for it to finish. removeDownload loads the stored download
 * and deletes the profile's download records through the sync manager. Only afterwards does it ask
 * the base class to remove the files, which happens only if no other profile still needs them.
 */
package com.mirarel.nextory.common.download.core

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.mirarel.nextory.common.download.core.exceptions.InvalidDataException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import unnamed.BookRatingRepository
import unnamed.ChatRepository
import com.mirarel.nextory.database.download.DownloadDao
import unnamed.DownloadMapper
import unnamed.FormatSyncManager
import unnamed.deleteProfileDownloads
import unnamed.AppLogger

class RemoveDownloadTask(
    context: Context,
    parameters: WorkerParameters,
    ioDispatcher: CoroutineDispatcher,
    downloadService: FormatSyncManager,
    downloaderFactory: ChatRepository,
    productService: BookRatingRepository,
    logger: AppLogger,
) : BaseDownloadTask(
    context,
    parameters,
    ioDispatcher,
    downloadService,
    downloaderFactory,
    productService,
    logger
) {

    companion object {
        /**
         * Errors, including a missing database record, are only logged here, so doWork still
         * returns success for them.
         */
        suspend fun removeDownload(taskContext: RemoveDownloadTask, formatId: Long, profileId: Long) = with(taskContext) {
            try {
                // An absent or non-Boolean force flag counts as false, so files stay while another
                // profile holds the download.
                val forceDeletion = (inputData.keyValueMap["PARAM_FORCE_DELETE"] as? Boolean) ?: false
                val download =
                    (downloadService.repository.dao as DownloadDao).getDownloadForFormat(formatId, profileId)?.let { DownloadMapper.toDownloadInfo(it) }
                        ?: return@with run {
                            logger.logThrowable(InvalidDataException("Download was not found in the database"))
                        }
                // Records are deleted before files, so they are gone even when the file removal
                // that follows fails and is only logged.
                downloadService.deleteProfileDownloads(formatId, profileId)
                removeIfNotPresent(download, forceDeletion)
            } catch (throwable: Throwable) {
                logger.logInfo("Unexpected error while removing download")
                logger.logThrowable(throwable)
            }
        }
    }

    val job: CompletableJob = Job()

    override suspend fun doWork(): Result {
        try {
            val formatId = inputData.getLong("PARAM_FORMAT_ID", -1)
            val profileId = inputData.getLong("PARAM_PROFILE_ID", -1)
            // -1 is the default when an id is missing; the resulting exception is caught below and
            // turns into a failure result.
            require(formatId != (-1).toLong() && profileId != (-1).toLong())

            // The scope runs on the IO dispatcher with the worker's job as its parent, and await
            // suspends doWork until the removal ends.
            val scope = CoroutineScope(ioDispatcher + job)
            scope.async { removeDownload(this@RemoveDownloadTask, formatId, profileId) }.await()
            return Result.Success()
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            exception.logFailure("Unexpected exception while removing download")
            return Result.Failure()
        }
    }

    private fun Exception.logFailure(message: String) {
        logger.logInfo(message)
        logger.logThrowable(this)
    }
}
