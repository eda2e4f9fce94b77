/*
 * Hands the entity given at construction to the DAO's upsert each time run is called, suspending
 * until that write returns.
 */
package unnamed

import com.mirarel.nextory.database.profile.LastActiveProfileDao
import com.mirarel.nextory.database.profile.LastActiveProfileEntity

class SaveLastActiveProfileJob(
    private val lastActiveProfileDao: LastActiveProfileDao,
    private val entity: LastActiveProfileEntity
) {
    suspend fun run() {
        lastActiveProfileDao.upsert(entity)
    }
}
