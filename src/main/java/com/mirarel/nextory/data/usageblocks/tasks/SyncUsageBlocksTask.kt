/*
 * A WorkManager coroutine job that uploads the first closed usage blocks for one profile and
 * format through UsageBlockRepository. Both ids come from the input data. Failures are logged,
 * then retried on lost connectivity or server errors and failed otherwise.
 */
package com.mirarel.nextory.data.usageblocks.tasks

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.mirarel.nextory.common.domain.ApiException
import com.mirarel.nextory.models.connectivity.NoConnectivityException
import unnamed.Logger6
import unnamed.UsageBlockRepository

class SyncUsageBlocksTask(
    context: Context,
    params: WorkerParameters,
    private val usageBlockRepository: UsageBlockRepository,
    private val logger: Logger6,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val profileId = inputData.getLong(PARAMS_PROFILE, -1)
        // Absent keys read as -1, so missing ids throw before the try and skip both logging and
        // retry.
        if (profileId == -1L) {
            throw IllegalArgumentException("Invalid profile id.")
        }

        val formatId = inputData.getInt(PARAMS_FORMAT, -1)
        if (formatId == -1) {
            throw IllegalArgumentException("Invalid format id.")
        }

        try {
            // Upload usage blocks
            usageBlockRepository.uploadFirstClosedBlocks(
                formatId = formatId,
                profileId = profileId,
            )

            return Result.success()
        } catch (e: Exception) {
            logger.logThrowable(e)
            // An ApiException with subCode 500 retries; a subCode of 404 or null (treated as 0)
            // fails.
            val isRecoverable =
                e is NoConnectivityException ||
                    e is ApiException && (e.subCode ?: 0) >= 500
            return when {
                isRecoverable -> Result.retry()
                else -> Result.failure()
            }
        }
    }

    companion object {
        const val PARAMS_PROFILE = "PARAM_PROFILE"

        const val PARAMS_FORMAT = "PARAM_FORMAT"
    }
}
