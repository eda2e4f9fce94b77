/*
 * Defines a Room view of the active profile's download rows, narrowed to three statuses, with each
 * row wrapping a full DownloadEntity.
 */
package com.mirarel.nextory.database.download

import androidx.room.DatabaseView
import androidx.room.Embedded

// Downloads of the active profile that are downloaded, downloading or paused.
@DatabaseView("""
    SELECT Download.* 
    FROM DOWNLOAD_ENTITY as Download 
    INNER JOIN (
    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1
    ) as profile on Download.PROFILE_ID == profileId
    WHERE Download.status == 'DOWNLOADED' OR Download.status == 'DOWNLOADING' OR Download.status == 'PAUSED'
    """)
/**
 * Rows in any other status, such as QUEUED or REMOVING, are left out, and with no profile flagged
 * active the view is empty.
 */
data class DownloadedView(
    @Embedded
    val downloadEntity: DownloadEntity
)
