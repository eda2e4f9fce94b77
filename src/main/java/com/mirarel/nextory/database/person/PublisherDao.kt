/*
 * Fetches one publisher row by its primary key; a missing id yields null rather than an exception.
 */
package com.mirarel.nextory.database.person

import androidx.room.Dao
import androidx.room.Query
import com.mirarel.nextory.database.BaseDao

@Dao
abstract class PublisherDao : BaseDao<ShortPublisherEntity>() {

    @Query("SELECT * FROM `PUBLISHER_ENTITY` WHERE _id = :id")
    abstract suspend fun getShortPublisher(id: Int): ShortPublisherEntity?
}
