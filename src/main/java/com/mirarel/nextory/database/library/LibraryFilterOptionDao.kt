/*
 * Reads the selectable options under library filters and deletes them either by parent filter or
 * by their own ids.
 */
package com.mirarel.nextory.database.library

import androidx.room.Dao
import androidx.room.Query
import com.mirarel.nextory.database.BaseDao

@Dao
abstract class LibraryFilterOptionDao : BaseDao<LibraryFilterOptionEntity>() {
    @Query(
        """
        SELECT * FROM LIBRARY_FILTER_OPTION_ENTITY 
        WHERE LIBRARY_LIST_ID = :listId AND LIBRARY_FILTER_NAME = :filterName
    """
    )
    /**
     * Finds options by list id and filter name, not by PARENT_FILTER_ID, and returns an empty list
     * when none match.
     */
    abstract suspend fun getFilterOptions(
        listId: String,
        filterName: String
    ): List<LibraryFilterOptionEntity>

    @Query("""
            DELETE FROM LIBRARY_FILTER_OPTION_ENTITY 
            WHERE PARENT_FILTER_ID IN (:filterIds)
        """)
    /**
     * Removes every option whose parent filter id is in filterIds, and goes with
     * LibraryFilterDao.deleteFiltersByIds on the same ids.
     */
    abstract suspend fun deleteOptionsByFilterIds(filterIds: List<String>)

    @Query("""
            DELETE FROM LIBRARY_FILTER_OPTION_ENTITY 
            WHERE _id IN (:ids)
        """)
    /**
     * Removes single options by their own _id, and an empty list removes nothing.
     */
    abstract suspend fun deleteOptionsByOptionIds(ids: List<String>)
}
