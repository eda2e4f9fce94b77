/*
 * Fetches one narrator row by its primary key, or null when no narrator has that id.
 */
package com.mirarel.nextory.database.person

import androidx.room.Dao
import androidx.room.Query
import com.mirarel.nextory.database.BaseDao

@Dao
abstract class NarratorDao : BaseDao<ShortNarratorEntity>() {

    @Query("SELECT * FROM `NARRATOR_ENTITY` WHERE _id = :id")
    abstract suspend fun getShortNarrator(id: Int): ShortNarratorEntity?
}
