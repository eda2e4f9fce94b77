/*
 * Reads and deletes library filter rows, found either by their list id or by their own ids.
 */
package com.mirarel.nextory.database.library

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.mirarel.nextory.database.BaseDao
import unnamed.FilterWithOptions

@Dao
abstract class LibraryFilterDao : BaseDao<LibraryFilterEntity>() {
    /**
     * Runs as a transaction, so the filter rows and the relations that FilterWithOptions loads
     * come from one consistent read.
     */
    @Transaction
    @Query("SELECT * FROM LIBRARY_FILTER_ENTITY WHERE LIBRARY_LIST_ID = :listId")
    abstract suspend fun getFiltersWithOptionsForListId(listId: String): List<FilterWithOptions>

    @Query("SELECT * FROM LIBRARY_FILTER_ENTITY WHERE LIBRARY_LIST_ID = :listId")
    abstract suspend fun getFiltersForListId(listId: String): List<LibraryFilterEntity>

    @Query("""
            DELETE FROM LIBRARY_FILTER_ENTITY
            WHERE _id IN (:ids)
        """)
    /**
     * Room expands ids into one placeholder per element, and an empty list deletes nothing. Option
     * rows are removed by LibraryFilterOptionDao.deleteOptionsByFilterIds, which takes the same
     * ids.
     */
    abstract suspend fun deleteFiltersByIds(ids: List<String>)
}
