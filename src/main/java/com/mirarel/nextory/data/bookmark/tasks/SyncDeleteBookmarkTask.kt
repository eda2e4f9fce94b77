/*
 * WorkManager job that deletes a bookmark on the server by the id in its input data. The call runs
 * on the injected dispatcher, and success yields Success. A DeleteBookmarkFailedException is
 * logged and yields Failure. Any other exception is wrapped in a new
 * DeleteBookmarkFailedException, logged, and yields Retry.
 */
package com.mirarel.nextory.data.bookmark.tasks

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.mirarel.nextory.data.bookmark.DeleteBookmarkFailedException
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.BookmarkRepository2
import androidx.work.ListenableWorker.Result.Retry as CanceledResult
import androidx.work.ListenableWorker.Result.Failure as FailedResult
import unnamed.Logger6
import androidx.work.ListenableWorker.Result.Success as SuccessResult

@HiltWorker
class SyncDeleteBookmarkTask @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    internal val bookmarkRepository: BookmarkRepository2,
    private val logger: Logger6,
    private val ioDispatcher: CoroutineDispatcher
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val args = inputData
        // A missing PARAM_BOOKMARK_ID key gives 0, which is still sent to deleteRemoteBookmark.
        val bookmarkId = args.getLong("PARAM_BOOKMARK_ID", 0)
        return try {
            withContext(ioDispatcher) {
                bookmarkRepository.deleteRemoteBookmark(bookmarkId)
            }
            SuccessResult()
        } catch (e: Exception) {
            when (e) {
                is DeleteBookmarkFailedException -> {
                    logger.logThrowable(e)
                    FailedResult()
                }
                else -> {
                    // Only the origin of the exception decides the result. One thrown by the
                    // repository means Failure, while the same class built here still ends in
                    // Retry.
                    DeleteBookmarkFailedException(e).also { failedException ->
                        logger.logThrowable(failedException)
                    }
                    CanceledResult()
                }
            }
        }
    }
}
