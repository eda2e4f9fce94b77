/*
 * Stores a page of home entries for the active profile and then deletes that profile's old home
 * entries; with no active profile nothing is written.
 */
package unnamed

import com.mirarel.nextory.database.home.HomeEntryEntity
import java.util.ArrayList

class HomeEntriesCleanup(
    private val repository: HomeEntryLoader2,
    private val homeEntryEntities: ArrayList<HomeEntryEntity>
) {
    suspend operator fun invoke() {
        val activeProfile = repository.profileDao.getActiveProfile() ?: return

        val profileId = activeProfile.id

        // Saving comes before the delete.
        repository.savePage(
            profileId,
            homeEntryEntities
        )

        repository.homeEntryPageDao.deleteOldHomeEntries(
            profileId = profileId
        )
    }
}
