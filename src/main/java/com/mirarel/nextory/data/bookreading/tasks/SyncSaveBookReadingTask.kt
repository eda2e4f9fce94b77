/*
 * Rebuilds a book reading record from WorkManager input data and uploads it through the repository
 * on the IO dispatcher. Profile and format ids are mandatory, and the other fields fall back to
 * null, zero or epoch zero. Every exception from the upload is logged. Lost connectivity and
 * server-side API errors ask WorkManager to retry, and every other exception ends the work as
 * failed.
 */
package com.mirarel.nextory.data.bookreading.tasks

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.mirarel.nextory.common.domain.ApiException
import com.mirarel.nextory.models.connectivity.NoConnectivityException
import java.time.Instant
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.BookReading
import unnamed.BookReadingRepository
import unnamed.Logger6

class SyncSaveBookReadingTask(
    context: Context,
    params: WorkerParameters,
    internal val bookReadingRepository: BookReadingRepository,
    private val logger: Logger6,
    private val ioDispatcher: CoroutineDispatcher,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val profile = inputData.getLong("PARAM_PROFILE", -1)
        // require runs before the try block, so a missing profile or format id throws
        // IllegalArgumentException out of doWork instead of returning Result.failure().
        require(profile != -1L) { "Invalid profile id." }
        val format = inputData.getLong("PARAM_FORMAT", -1)
        require(format != -1L) { "Invalid format id." }

        // -1 marks a value that was not supplied
        val elapsedTime = inputData.getInt("PARAM_ELAPSED_TIME", -1).takeIf { it != -1 }
        val pageNumber = inputData.getInt("PARAM_PAGE_NUMBER", -1).takeIf { it != -1 }
        val cfiLink = inputData.getString("PARAM_CFI_LINK")
        val idRef = inputData.getString("PARAM_ID_REF")
        // The raw map is cast with as?, so progress becomes 0.0 when the key is absent or was
        // stored as another type, such as Float.
        val progress = (inputData.keyValueMap["PARAM_PROGRESS"] as? Double) ?: 0.0

        // A missing reached-at timestamp becomes Instant at epoch millisecond 0.
        val bookReading = BookReading(
            progress,
            profile,
            format,
            elapsedTime,
            pageNumber,
            cfiLink,
            idRef,
            Instant.ofEpochMilli(inputData.getLong("PARAM_REACHED_AT", 0))
        )

        return try {
            withContext(ioDispatcher) {
                bookReadingRepository.uploadBookReading(profile, format, bookReading)
            }
            Result.success()
        } catch (e: Exception) {
            // A null subCode counts as 0 and fails. For example, a subCode of 503 retries and 404
            // fails.
            logger.logThrowable(e)
            // Missing connectivity and server errors are retried, anything else fails
            when (e) {
                is NoConnectivityException -> Result.retry()
                is ApiException -> if ((e.subCode ?: 0) >= 500) Result.retry() else Result.failure()
                else -> Result.failure()
            }
        }
    }
}
