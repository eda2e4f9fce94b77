package unnamed

import com.mirarel.nextory.database.download.DownloadDao

// Looks up the download of a format in the current profile.
fun lookupDownload(formatSync: FormatSyncManager, formatId: Long): Download? {
    val dao: DownloadDao = formatSync.repository.dao
    // Returns null when the current profile has no download for this format.
    val coroutine = dao.getDownloadForFormatAndCurrentProfile(formatId).let { entity ->
        if (entity != null) {
            // Map the stored entity to the domain download
            entity.download.let { Download(it.progress, it.id, it.productId, it.profileId, it.size, it.failureReason, it.status, it.notificationId, it.directory, it.startTime, it.updateTime, it.ignoreRequirements) }
        } else null
    }
    return coroutine
}
