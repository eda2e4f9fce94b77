/*
 * Defines a Room view of every download row owned by the profile whose IS_ACTIVE flag is 1, in any
 * status.
 */
package com.mirarel.nextory.database.download

import androidx.room.DatabaseView
import androidx.room.Embedded

// All downloads of the active profile.
@DatabaseView("""
    SELECT Download.* 
    FROM DOWNLOAD_ENTITY as Download 
    INNER JOIN (
    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1
    ) as profile on Download.PROFILE_ID == profileId
    """)
data class DownloadsProfileView(
    @Embedded
    val download: DownloadEntity
)
