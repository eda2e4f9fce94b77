/*
 * Prunes a profile's set of home entries. Call resetUpdated to set UPDATED = 0 on every row of the
 * profile, then save the current entries, which default to 1. deleteOldHomeEntries then removes
 * the rows that were not saved again.
 */
package com.mirarel.nextory.database.home

import androidx.room.Dao
import androidx.room.Query
import com.mirarel.nextory.database.BaseDao

@Dao
abstract class HomeEntryPageDao : BaseDao<HomeEntryPageEntity>() {
    @Query("""
            DELETE FROM HOME_ENTRY_PAGE_ENTITY
            WHERE PROFILE_ID = :profileId
            AND UPDATED = 0
        """)
    abstract suspend fun deleteOldHomeEntries(profileId: Long)

    @Query("""
            UPDATE HOME_ENTRY_PAGE_ENTITY
            SET UPDATED = 0
            WHERE PROFILE_ID = :profileId
        """)
    abstract suspend fun resetUpdated(profileId: Long)
}
