/*
 * Room DAO for a profile's recent search queries. Observers receive the entries newest first.
 * Deletions remove a single query, everything except the newest five, or the whole profile's
 * history.
 */
package com.mirarel.nextory.database.search.history

import androidx.room.Dao
import androidx.room.Query
import com.mirarel.nextory.database.BaseDao
import com.mirarel.nextory.database.search.history.SearchHistoryEntryEntity.Companion.TableName
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SearchHistoryEntryDao : BaseDao<SearchHistoryEntryEntity>() {
    @Query("SELECT * FROM $TableName WHERE profile_id = :profileId ORDER BY searched_at DESC")
    abstract fun observeEntries(profileId: Long): Flow<List<SearchHistoryEntryEntity>>

    /**
     * Profile and query together form the primary key, so this removes at most one row.
     */
    @Query("DELETE FROM $TableName WHERE query = :query AND profile_id = :profileId")
    abstract suspend fun delete(query: String, profileId: Long)

    /**
     * Deletes all entries of the profile except the 5 most recently searched ones.
     */
    @Query(
        """
        DELETE FROM $TableName 
        WHERE query NOT IN (SELECT query from $TableName WHERE profile_id = :profileId ORDER BY searched_at DESC LIMIT 5) 
        AND profile_id = :profileId
        """,
    )
    /**
     * The profile filter is needed in both places. The subquery picks this profile's five newest
     * queries, and the outer filter keeps other profiles' rows even when they share query text.
     * Example: with seven entries, the two oldest are deleted.
     */
    abstract suspend fun deleteOldEntries(profileId: Long)

    /**
     * Only rows of the given profile are removed.
     */
    @Query("DELETE FROM $TableName where profile_id = :profileId")
    abstract suspend fun deleteAll(profileId: Long)
}
