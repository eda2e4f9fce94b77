package unnamed

import com.mirarel.nextory.database.download.DownloadEntity

/** The stored download row as the app's Download model. */
fun toDownloadModel(entity: DownloadEntity): Download = Download(
    entity.progress, entity.id, entity.productId, entity.profileId, entity.size, entity.failureReason,
    entity.status, entity.notificationId, entity.directory, entity.startTime, entity.updateTime, entity.ignoreRequirements,
)
