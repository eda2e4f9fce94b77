/*
 * WorkManager job that uploads an edited bookmark rebuilt from the work's input data. The upload
 * runs on the injected dispatcher, and success yields Success. An EditBookmarkFailedException is
 * logged and yields Failure. Any other exception is wrapped in EditBookmarkCanceledException,
 * logged, and yields Retry, so WorkManager schedules another attempt.
 */
package com.mirarel.nextory.data.bookmark.tasks

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.mirarel.nextory.data.bookmark.EditBookmarkCanceledException
import com.mirarel.nextory.data.bookmark.EditBookmarkFailedException
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.BookmarkRepository2
import androidx.work.ListenableWorker.Result.Retry as CanceledResult
import unnamed.DateFormatter
import androidx.work.ListenableWorker.Result.Failure as FailedResult
import unnamed.Logger6
import androidx.work.ListenableWorker.Result.Success as SuccessResult

@HiltWorker
class SyncEditBookmarkTask @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val bookmarkRepository: BookmarkRepository2,
    private val ioDispatcher: CoroutineDispatcher,
    private val logger: Logger6
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val args = inputData
        // Decoding happens outside the try, so anything it throws leaves doWork uncaught instead
        // of mapping to Failure or Retry.
        val bookmark = DateFormatter.bookmarkFromInputData(args)

        return try {
            withContext(ioDispatcher) {
                bookmarkRepository.uploadBookmarkEdit(bookmark)
            }
            SuccessResult()
        } catch (e: Exception) {
            when (e) {
                is EditBookmarkFailedException -> {
                    logger.logThrowable(e)
                    FailedResult()
                }
                else -> {
                    // The wrapper exists only for logging: it is not thrown, and the task asks
                    // WorkManager to retry.
                    EditBookmarkCanceledException(e).also { cancelledException ->
                        logger.logThrowable(cancelledException)
                    }
                    CanceledResult()
                }
            }
        }
    }
}
