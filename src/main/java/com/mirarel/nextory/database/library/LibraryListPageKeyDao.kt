/*
 * Stores one paging page number per profile for loading library lists, and clears it by profile.
 */
package com.mirarel.nextory.database.library

import androidx.room.Dao
import androidx.room.Query
import com.mirarel.nextory.database.BaseDao

@Dao
abstract class LibraryListPageKeyDao : BaseDao<LibraryListPageKeyEntity>() {
    /**
     * Returns the number of rows deleted, which is 0 when the profile had no row.
     */
    @Query("DELETE FROM LIBRARY_LIST_PAGE_KEY_ENTITY WHERE PROFILE_ID = :profileId")
    abstract suspend fun deletePageByProfileId(profileId: Long): Int

    @Query(
        """
            SELECT LIBRARY_LIST_PAGE_KEY_ENTITY.PAGE_NUMBER FROM LIBRARY_LIST_PAGE_KEY_ENTITY
            WHERE PROFILE_ID = :profileId
        """
    )
    /**
     * Returns null when the profile has no row. If there are several rows, only the first one
     * returned is read.
     */
    abstract suspend fun getNextPagingPageNumber(profileId: Long): Int?
}
