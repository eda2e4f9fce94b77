/*
 * Tracks the format each profile last opened by joining LAST_OPENED_BOOK_ENTITY to FORMAT_ENTITY
 * on FORMAT_ID. The methods that are neither suspending nor Flow-based run on the calling thread.
 */
package com.mirarel.nextory.database.product

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.mirarel.nextory.database.BaseDao
import kotlinx.coroutines.flow.Flow
import unnamed.DownloadFormat

@Dao
abstract class LastOpenedFormatDao : BaseDao<LastOpenedFormatEntity>() {

    @Query(
        """SELECT * FROM LAST_OPENED_BOOK_ENTITY
        JOIN FORMAT_ENTITY ON LAST_OPENED_BOOK_ENTITY.FORMAT_ID = FORMAT_ENTITY._id
        WHERE PROFILE_ID = :profileId
        """
    )
    /**
     * Returns null when the profile has no row; if several rows match, Room returns the first.
     */
    @Transaction
    abstract fun getCurrentOpenedFormatWithProduct(profileId: Long): DownloadFormat?

    @Query(
        """SELECT * FROM LAST_OPENED_BOOK_ENTITY
        JOIN FORMAT_ENTITY ON LAST_OPENED_BOOK_ENTITY.FORMAT_ID = FORMAT_ENTITY._id
        WHERE PROFILE_ID = :profileId
        """
    )
    /**
     * The map pairs each stored row with its joined format; the Flow re-emits when either table
     * changes.
     */
    @Transaction
    abstract fun observeCurrentOpenedFormat(profileId: Long): Flow<Map<LastOpenedFormatEntity, DownloadFormat>?>

    /**
     * After this runs, the lookups above return null or an empty result for the profile.
     */
    @Query("DELETE FROM LAST_OPENED_BOOK_ENTITY WHERE PROFILE_ID = :profileId")
    abstract fun clearLastOpenedFormat(profileId: Long)

    @Query("SELECT * FROM LAST_OPENED_BOOK_ENTITY WHERE PROFILE_ID = :profileId")
    abstract fun getLastOpenedFormat(profileId: Long): LastOpenedFormatEntity?
}
