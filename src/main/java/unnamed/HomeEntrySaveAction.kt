/*
 * Writes the held home entry entity through the DAO's upsert; each call saves that same entity.
 */
package unnamed

import com.mirarel.nextory.database.home.HomeEntryDao
import com.mirarel.nextory.database.home.HomeEntryEntity

class HomeEntrySaveAction(
    private val store: HomeEntryDao,
    private val entity: HomeEntryEntity,
) {
    suspend fun saveEntity() {
        store.upsert(entity)
    }
}
