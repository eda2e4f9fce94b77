/*
 * Records a search entry for an account, stamped with the current time, then asks the DAO to
 * delete that account's old entries.
 */
package unnamed

import com.mirarel.nextory.database.search.history.SearchHistoryEntryDao
import com.mirarel.nextory.database.search.history.SearchHistoryEntryEntity
import java.time.Instant

internal suspend fun saveSearchHistoryEntry(accountId: Long, entry: String, serviceHolder: ServiceHolder3) {
    val dao = serviceHolder.dao as SearchHistoryEntryDao
    val entity = SearchHistoryEntryEntity(accountId, entry, Instant.now())
    dao.upsert(entity)
    dao.deleteOldEntries(accountId)
}
