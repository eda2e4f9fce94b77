/*
 * WorkManager job that uploads a new bookmark rebuilt from the work's input data. The upload runs
 * on the injected dispatcher, and success yields Success. An AddBookmarkFailedException is logged
 * and yields Failure. Any other exception is wrapped in AddBookmarkCanceledException, logged, and
 * yields Retry, so WorkManager runs the job again under its backoff policy.
 */
package com.mirarel.nextory.data.bookmark.tasks

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.mirarel.nextory.data.bookmark.AddBookmarkCanceledException
import com.mirarel.nextory.data.bookmark.AddBookmarkFailedException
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
class SyncAddBookmarkTask @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val bookmarkRepository: BookmarkRepository2,
    private val ioDispatcher: CoroutineDispatcher,
    private val logger: Logger6
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val args = inputData
        // The bookmark is decoded from input keys that the enqueuing side must have written. The
        // decoding is outside the try, so anything it throws escapes doWork uncaught.
        val bookmark = DateFormatter.bookmarkFromInputData(args)

        return try {
            withContext(ioDispatcher) {
                bookmarkRepository.uploadNewBookmark(bookmark)
            }
            SuccessResult()
        } catch (e: Exception) {
            // Failure ends the work and fails any dependent work, while Retry keeps it queued.
            when (e) {
                is AddBookmarkFailedException -> {
                    logger.logThrowable(e)
                    FailedResult()
                }
                else -> {
                    AddBookmarkCanceledException(e).also { cancelledException ->
                        logger.logThrowable(cancelledException)
                    }
                    CanceledResult()
                }
            }
        }
    }
}
