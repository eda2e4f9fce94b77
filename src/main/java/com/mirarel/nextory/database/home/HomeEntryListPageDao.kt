/*
 * Prunes one entry's product rows for a profile. Call resetUpdated first, then save the current
 * rows, whose updated field defaults to true, then call deleteOldListPage. Only the rows saved in
 * between survive.
 */
package com.mirarel.nextory.database.home

import androidx.room.Dao
import androidx.room.Query
import com.mirarel.nextory.database.BaseDao

@Dao
abstract class HomeEntryListPageDao : BaseDao<HomeEntryListPageEntity>() {
    @Query("""
            DELETE FROM HOME_ENTRY_LIST_PAGE_ENTITY
            WHERE PROFILE_ID = :profileId
            AND ENTRY_ID = :entryId
            AND UPDATED = 0
        """)
    abstract suspend fun deleteOldListPage(profileId: Long, entryId: Int)

    @Query("""
            UPDATE HOME_ENTRY_LIST_PAGE_ENTITY
            SET UPDATED = 0
            WHERE PROFILE_ID = :profileId AND ENTRY_ID = :entryId
        """)
    abstract suspend fun resetUpdated(profileId: Long, entryId: Int)
}
