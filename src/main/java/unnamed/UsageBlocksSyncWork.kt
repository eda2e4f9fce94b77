package unnamed

import androidx.work.Data
import androidx.work.workDataOf
import com.mirarel.nextory.data.usageblocks.tasks.SyncUsageBlocksTask

/** Input of SyncUsageBlocksTask, under the keys the task reads. */
fun usageBlocksSyncInputData(formatId: Int, profileId: Long): Data =
    workDataOf(
        SyncUsageBlocksTask.PARAMS_FORMAT to formatId,
        SyncUsageBlocksTask.PARAMS_PROFILE to profileId,
    )

/** Unique work name of the pending usage-block upload of one profile's format. */
fun usageBlocksSyncWorkName(formatId: Int, profileId: Long): String = "SYNC_USAGE_BLOCKS_${profileId}_$formatId"
