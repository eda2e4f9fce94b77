/*
 * Room DAO that observes and clears the single reading-time row a profile can have, since the
 * entity's primary key is the profile id.
 */
package com.mirarel.nextory.database.readingdiary

import androidx.room.Dao
import androidx.room.Query
import com.mirarel.nextory.database.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ReadingTimeDao : BaseDao<ReadingTimeEntity>() {

    /**
     * Emits null while the profile has no reading time row.
     */
    @Query("SELECT * FROM READING_TIME_ENTITY WHERE PROFILE_ID = :profileId")
    abstract fun observeReadingTimeForProfile(profileId: Long): Flow<ReadingTimeEntity?>

    /**
     * After this delete, an active observer of the same profile receives null.
     */
    @Query("DELETE FROM READING_TIME_ENTITY WHERE PROFILE_ID = :profileId")
    abstract suspend fun deleteReadingTimeForProfile(profileId: Long)
}
