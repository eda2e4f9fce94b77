/*
 * Room access to the single-row table that remembers the last active profile: clear empties it,
 * and the getter reads one row.
 */
package com.mirarel.nextory.database.profile

import androidx.room.Dao
import androidx.room.Query
import com.mirarel.nextory.database.BaseDao

@Dao
abstract class LastActiveProfileDao: BaseDao<LastActiveProfileEntity>() {
    @Query("DELETE FROM LAST_ACTIVE_PROFILE_ENTITY")
    abstract fun clear()

    /**
     * Returns null when the table is empty, for example after clear().
     */
    @Query("SELECT * FROM `LAST_ACTIVE_PROFILE_ENTITY` limit 1")
    abstract suspend fun getLastActiveProfile(): LastActiveProfileEntity?
}
