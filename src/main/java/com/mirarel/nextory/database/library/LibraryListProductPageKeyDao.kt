/*
 * Reads and clears the stored page number for one library list in
 * LIBRARY_LIST_PRODUCT_PAGE_KEY_ENTITY.
 */
package com.mirarel.nextory.database.library

import androidx.room.Dao
import androidx.room.Query

import com.mirarel.nextory.database.BaseDao

@Dao
abstract class LibraryListProductPageKeyDao : BaseDao<LibraryListProductPageKeyEntity>() {
    /**
     * Returns null when no row exists for the list. The primary key allows at most one row, so the
     * delete removes 0 or 1.
     */
    @Query("SELECT LIBRARY_LIST_PRODUCT_PAGE_KEY_ENTITY.PAGE_NUMBER FROM LIBRARY_LIST_PRODUCT_PAGE_KEY_ENTITY WHERE LIBRARY_LIST_ID = :libraryListId")
    abstract suspend fun getNextPagingPageNumber(libraryListId: String): Int?

    @Query("DELETE FROM LIBRARY_LIST_PRODUCT_PAGE_KEY_ENTITY WHERE LIBRARY_LIST_ID = :libraryListId")
    abstract suspend fun deletePageByLibraryListId(libraryListId: String): Int
}
