/*
 * Reads, observes and deletes the single reading position stored per profile and format.
 */
package com.mirarel.nextory.database.bookreading

import androidx.room.Dao
import androidx.room.Query
import com.mirarel.nextory.database.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class BookReadingDao : BaseDao<BookReadingEntity>() {

    /**
     * Parameters bind by name, so their order differing from the query's does not matter; the
     * composite key allows at most one matching row, and null means there is none.
     */
    @Query("SELECT * FROM BOOK_READING_ENTITY WHERE FORMAT_ID = :formatId AND PROFILE_ID = :profileId")
    abstract suspend fun getBookReading(profileId: Long, formatId: Long): BookReadingEntity?

    @Query("SELECT * FROM BOOK_READING_ENTITY WHERE FORMAT_ID = :formatId AND PROFILE_ID = :profileId")
    abstract fun observeBookReading(profileId: Long, formatId: Long): Flow<BookReadingEntity?>

    @Query("DELETE FROM BOOK_READING_ENTITY WHERE FORMAT_ID = :formatId AND PROFILE_ID = :profileId")
    abstract suspend fun delete(profileId: Long, formatId: Long)

    @Query("DELETE FROM BOOK_READING_ENTITY")
    abstract suspend fun deleteAll()
}
