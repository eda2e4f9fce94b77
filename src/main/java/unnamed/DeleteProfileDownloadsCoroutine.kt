/*
 * Deletes a profile's downloads for a user through the repository DAO, cast to DownloadDao.
 */
package unnamed

import com.mirarel.nextory.database.download.DownloadDao

public suspend fun FormatSyncManager.deleteProfileDownloads(selectedProfileId: Long, userId: Long) {
  (repository.dao as DownloadDao).deleteForProfile(selectedProfileId, userId)
}
