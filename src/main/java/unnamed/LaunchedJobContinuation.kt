/*
 * Saves a snapshot of a Download as a DownloadEntity through the repository DAO's upsert.
 */
package unnamed

import com.mirarel.nextory.database.download.DownloadEntity

internal class LaunchedJobContinuation(
    private val manager: FormatSyncManager,
    private val download: Download
) {
    suspend fun run() {
        // The arguments are positional, so their order must match DownloadEntity's constructor.
        // Swapping two fields of the same type would still compile but would store wrong values.
        manager.repository.dao.upsert(
            DownloadEntity(
                download.formatId, download.productId, download.profileId, download.progress, download.status,
                download.startTime, download.updateTime, download.directory, download.notificationId, download.size,
                download.failureReason, download.ignoreRequirements,
            )
        )
    }
}
