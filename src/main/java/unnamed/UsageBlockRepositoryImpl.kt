/*
 * Records reading and listening sessions as usage blocks in a local DAO and uploads finished
 * blocks to a server. saveStart stores a block that has no end time, and saveStop later closes the
 * most recent block for that profile and format with its end time and progress. Closed blocks are
 * posted in batches of at most 50, either in bulk for every profile and format or for a single
 * format. Blocks are deleted locally only after their post succeeds. scheduleSync queues one
 * network-bound background job per format and profile pair.
 */
package unnamed

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import com.mirarel.nextory.data.usageblocks.UsageBlockException
import dagger.Lazy
import com.mirarel.nextory.data.usageblocks.tasks.SyncUsageBlocksTask
import com.mirarel.nextory.database.usageblocks.UsageBlockEntity
import com.mirarel.nextory.database.usageblocks.UsageBlocksDao
import com.mirarel.nextory.network.usageblocks.UsageBlockBodyRequest

import java.time.Instant

import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * The WorkManager is obtained lazily, so it is only resolved when scheduleSync runs.
 */
class UsageBlockRepositoryImpl(
    private val usageBlocksDao: UsageBlocksDao,
    private val usageBlocksApi: UsageBlockApi,
    private val workManagerLazy: Lazy<WorkManager>,
    private val logger: AppLogger
) : UsageBlockRepository {

    /**
     * Only the last block created for this profile and format is checked, and only while its
     * endTime is null, so a stop without an open block, or a repeated stop, changes nothing.
     */
    override suspend fun saveStop(profileId: Long, saveData: UsageBlockSaveData) {
        usageBlocksDao
            .getLastBlockCreated(profileId, saveData.formatId)
            ?.takeIf { it.endTime == null }
            ?.let {
                var stoppedBlock = it.copy(endTime = saveData.dateEpochMilliseconds)
                // Falls back to the start progress, so end null and start 42.0 give 42.0. If both
                // are null, HLS blocks get a null endPercentage while other formats keep their
                // stored one.
                val progressPercentage = saveData.endProgressPercentage ?: saveData.startProgressPercentage
                // HLS stores the end progress and end position; other formats store the end progress
                // and end page when given, else keep the block's own.
                if (saveData.formatType == PlayerFormat.HLS) {
                    stoppedBlock = stoppedBlock.copy(endPercentage = progressPercentage, endDuration = saveData.positionMilliseconds)
                } else {
                    stoppedBlock = stoppedBlock.copy(endPercentage = progressPercentage ?: stoppedBlock.endPercentage, endPage = saveData.endPage?.toDouble() ?: stoppedBlock.endPage)
                }
                logger.logDebug("Usage Block formatId=${saveData.formatId} profileId=$profileId save stop at ${stoppedBlock.endDuration?.milliseconds} startPage=${stoppedBlock.startPage} playerSpeed=${stoppedBlock.playerSpeed} mode=${stoppedBlock.mode} source=${stoppedBlock.source}")
                usageBlocksDao.update(stoppedBlock)
            }
    }

    /**
     * Without start progress nothing is stored, so a later saveStop works on whichever block was
     * created before, if it is still open.
     */
    override suspend fun saveStart(profileId: Long, saveData: UsageBlockSaveData) {
        if (saveData.startProgressPercentage == null) {
            logger.logThrowable(UsageBlockException("Trying to start new usage block without progress, aborting creation of usage block, formatId = ${saveData.formatId}"))
        } else {
            val newBlock = UsageBlockEntity(
                formatId = saveData.formatId,
                profileId = profileId,
                formatType = saveData.formatType,
                startPercentage = saveData.startProgressPercentage!!,
                endPercentage = saveData.endProgressPercentage,
                startDuration = saveData.positionMilliseconds,
                startPage = saveData.startPage?.toDouble(),
                endPage = saveData.endPage?.toDouble(),
                startTime = saveData.dateEpochMilliseconds,
                playerSpeed = saveData.playerSpeed,
                source = saveData.source,
                mode = saveData.mode
            )
            logger.logDebug("Usage Block formatId=${saveData.formatId} profileId=$profileId save start at ${newBlock.startDuration?.milliseconds} startPage=${newBlock.startPage} playerSpeed=${newBlock.playerSpeed} mode=${newBlock.mode} source=${newBlock.source}")
            usageBlocksDao.upsert(newBlock)
        }
    }

    override fun scheduleSync(formatId: Int, profileId: Long) {
        @Suppress("SpellCheckingInspection")
        val request = OneTimeWorkRequestBuilder<SyncUsageBlocksTask>()
            .addTag("SYNC_USAGE_BLOCKS")
            .setInputData(usageBlocksSyncInputData(formatId, profileId))
            .also { it.setExpeditedIfSupported() }
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()

        // REPLACE means a second call for the same format and profile swaps any pending job for
        // this new request.
        workManagerLazy.get().enqueueUniqueWork(usageBlocksSyncWorkName(formatId, profileId), ExistingWorkPolicy.REPLACE, request)
    }

    /**
     * Every closed block is grouped by profile, then by format, then split into chunks of 50. For
     * example, 120 blocks for one pair give chunks of 50, 50 and 20, posted as three concurrent
     * jobs.
     */
    override suspend fun syncClosedBlocks(): Result<Unit> {
        // Launched jobs run as children of the calling coroutine's job
        val scope = CoroutineScope(coroutineContext)
        val syncTasks = usageBlocksDao.getClosedBlocks()
            .groupBy { it.profileId }
            .map { (profileId, blocks) ->
                blocks
                    .groupBy { it.formatId }
                    .map { (formatId, blocks) ->
                        blocks
                            .chunked(50)
                            .map { chunk ->
                                scope.launch {
                                    val requests = chunk.mapNotNull { toUsageBlockRequest(it) }
                                    val response = usageBlocksApi.postUsageBlock(profileId, formatId, UsageBlockBodyRequest(requests)).toResult(null)
                                    if (response is ResultWrapper.Success) {
                                        // Deletion happens per chunk, so a failed chunk stays
                                        // stored and is sent again on a later run.
                                        usageBlocksDao.deleteAllByIds(chunk.map { it.id }.toTypedArray())
                                    }
                                }
                            }
                    }.flatten()
            }.flatten()

        // Waits for every post to finish, and the result is success whatever each post returned.
        syncTasks.joinAll()
        return Result.success(Unit)
    }

    override suspend fun uploadFirstClosedBlocks(formatId: Int, profileId: Long): Result<Unit> {
        // Takes up to 50 closed blocks for this format, in the order the DAO returns them.
        val closedBlocks = usageBlocksDao.getFirstClosedBlocks(formatId, 50)
        if (closedBlocks.isEmpty()) {
            return Result.success(Unit)
        }
        // The last block in the list decides. If it ended 60 seconds ago the upload is skipped,
        // and if it ended 3 minutes ago or has a null endTime the upload goes ahead.
        if(closedBlocks.last().endTime?.let { Instant.ofEpochMilli(it) }?.isAfter(Instant.now().minusSeconds(120)) == true) {
            // Skip until the newest block ended at least 2 minutes ago
            return Result.success(Unit)
        } else {
            val requests = closedBlocks.mapNotNull { toUsageBlockRequest(it) }
            val response = usageBlocksApi.postUsageBlock(profileId, formatId, UsageBlockBodyRequest(requests)).toResult(null)
            if (response is ResultWrapper.Success) {
                usageBlocksDao.deleteAllByIds(closedBlocks.map { it.id }.toTypedArray())
            }
            // Only an ErrorResult is reported as failure, so any other non-success response still
            // returns success without deleting.
            return if (response is ErrorResult) Result.failure(response.error) else Result.success(Unit)
        }
    }
}
