/*
 * A WorkManager coroutine job that syncs one format through ProductRepository.syncOjdLink, reading
 * the format id from its input data. Errors are logged, then sorted: lost connectivity or server
 * errors retry, everything else fails.
 */
package com.mirarel.nextory.data.product.tasks

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.mirarel.nextory.common.domain.ApiException
import com.mirarel.nextory.models.connectivity.NoConnectivityException
import unnamed.Logger6
import unnamed.ProductRepository

class SyncCallOjdLinkTask(
    context: Context,
    params: WorkerParameters,
    private val productRepository: ProductRepository,
    private val logger: Logger6,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val formatId = inputData.getInt(PARAMS_FORMAT_ID, -1)
        // A missing key reads as -1 and throws here, before the try, so it is never logged or
        // retried.
        if (formatId == -1) {
            throw IllegalArgumentException("Invalid format id.")
        }

        try {
            // sync with service
            productRepository.syncOjdLink(formatId)
            return Result.success()
        } catch (exception: Exception) {
            logger.logThrowable(exception)
            // An ApiException with subCode 503 retries; a null subCode counts as 0 and fails.
            val isRecoverable =
                exception is NoConnectivityException ||
                    exception is ApiException && (exception.subCode ?: 0) >= 500

            return when {
                isRecoverable -> Result.retry()
                else -> Result.failure()
            }
        }
    }

    companion object {
        const val PARAMS_FORMAT_ID = "PARAM_FORMAT_ID"
    }
}
