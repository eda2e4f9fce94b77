package unnamed

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Usage blocks of the reader, kept for the active profile: each visible stretch of pages is one
 * block, closed when the next opens or the reader closes.
 */
class UsageTracker(
    private val usageBlocks: UsageBlockRepository,
    private val profiles: ProfileRepository2,
) {
    private suspend fun profileId(): Long = profiles.observeProfiles().filterNotNull().first().id

    private fun saveData(formatId: Long, startPage: Int?, endPage: Int?, startProgress: Double?, endProgress: Double?) =
        UsageBlockSaveData(formatId.toInt(), PlayerFormat.EPUB, null, startPage, endPage, startProgress, endProgress,
            System.currentTimeMillis(), null, SourceType.DISK, null)

    /** Closes the open block of the format, then opens one for the pages now on screen. */
    suspend fun openNewUsageBlock(productId: Long, formatId: Long, startPage: Int?, endPage: Int?, startProgress: Double?, endProgress: Double?) = withContext(Dispatchers.IO) {
        val profileId = profileId()
        usageBlocks.saveStop(profileId, saveData(formatId, startPage, endPage, startProgress, endProgress))
        usageBlocks.saveStart(profileId, saveData(formatId, startPage, endPage, startProgress, endProgress))
    }

    /** Closes the open block of the format and schedules the upload of closed blocks. The blocks' DAO blocks: both run on the IO dispatcher (as NetworkStateRepository's loadOnIo). */
    suspend fun closeUsageBlock(productId: Long, formatId: Long) = withContext(Dispatchers.IO) {
        val profileId = profileId()
        usageBlocks.saveStop(profileId, saveData(formatId, null, null, null, null))
        usageBlocks.scheduleSync(formatId.toInt(), profileId)
    }
}
