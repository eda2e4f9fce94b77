package unnamed

import com.mirarel.nextory.database.download.DownloadDao

/** Whether the given format is downloaded under a profile other than [profileId]. */
internal suspend fun FormatSyncManager.hasOtherProfileDownloads(formatId: Long, profileId: Long): Boolean {
    // Any count above zero means another profile still holds the format.
    return 0 < (repository.dao as DownloadDao).countDownloadsForFormatOtherProfiles(formatId, profileId)
}
