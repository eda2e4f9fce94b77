package com.mirarel.nextory.database.readingdiary

import androidx.room.Dao
import androidx.room.Query
import com.mirarel.nextory.database.BaseDao
import kotlinx.coroutines.flow.Flow

/**
 * Each profile has at most one reading time row, since the profile id is the primary key.
 */
@Dao
abstract class ReadingTimeDao : BaseDao<ReadingTimeEntity>() {

    /**
     * The return type is non-null, so the query is expected to find a row for the profile.
     */
    @Query("SELECT * FROM READING_TIME_ENTITY WHERE PROFILE_ID = :profileId")
    abstract fun observeReadingTimeForProfile(profileId: Long): Flow<ReadingTimeEntity>

    @Query("DELETE FROM READING_TIME_ENTITY WHERE PROFILE_ID = :profileId")
    abstract suspend fun deleteReadingTimeForProfile(profileId: Long)
}
