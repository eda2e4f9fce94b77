/*
 * Fetches a single author row by id, returning null when the id is not stored.
 */
package com.mirarel.nextory.database.person

import androidx.room.Dao
import androidx.room.Query
import com.mirarel.nextory.database.BaseDao

@Dao
abstract class AuthorDao : BaseDao<ShortAuthorEntity>() {

    @Query("SELECT * FROM `AUTHOR_ENTITY` WHERE _id = :id")
    abstract suspend fun getShortAuthor(id: Int): ShortAuthorEntity?
}
