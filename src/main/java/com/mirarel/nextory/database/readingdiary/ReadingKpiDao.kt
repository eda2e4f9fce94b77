/*
 * Room DAO for a profile's KPI rows. The Flow emits the profile's full KPI list again whenever the
 * table changes.
 */
package com.mirarel.nextory.database.readingdiary

import androidx.room.Dao
import androidx.room.Query
import com.mirarel.nextory.database.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ReadingKpiDao : BaseDao<ReadingKpiEntity>() {
    @Query("SELECT * FROM READING_KPI_ENTITY WHERE PROFILE_ID = :profileId")
    abstract fun observeReadingKpisForProfile(profileId: Long): Flow<List<ReadingKpiEntity>>

    /**
     * This removes every KPI type of the profile in one statement.
     */
    @Query("DELETE FROM READING_KPI_ENTITY WHERE PROFILE_ID = :profileId")
    abstract suspend fun deleteReadingKpisForProfile(profileId: Long)
}
