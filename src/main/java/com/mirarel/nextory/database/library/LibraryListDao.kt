/*
 * Room access to library lists, which come back with their filters as LibraryListWithFilters.
 * Queries on CurrentProfileLibraryListsView are already limited to the active profile, while the
 * others take a profileId or a list id. The POSITION helpers let callers open or close a gap in a
 * profile's ordering: read a slot, shift positions by one, then write or delete the list.
 */
package com.mirarel.nextory.database.library

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.mirarel.nextory.database.BaseDao
import kotlinx.coroutines.flow.Flow
import unnamed.LibraryListWithFilters
import androidx.paging.PagingSource

@Dao
abstract class LibraryListDao : BaseDao<LibraryListEntity>() {
    /**
     * Returns a paged source ordered by POSITION, which Room invalidates whenever the tables it
     * reads change.
     */
    @Transaction
    @Query("SELECT * FROM CurrentProfileLibraryListsView ORDER BY POSITION")
    abstract fun observePagedLibraryLists(): PagingSource<Int, LibraryListWithFilters>

    /**
     * Reads all lists of the given profile, active or not, in no stated order.
     */
    @Transaction
    @Query("SELECT * FROM LIBRARY_LIST_ENTITY WHERE PROFILE_ID = :profileId")
    abstract fun getLibraryLists(profileId: Long): List<LibraryListWithFilters>

    @Transaction
    @Query("SELECT * FROM LIBRARY_LIST_ENTITY WHERE _id = :listId")
    abstract fun getLibraryList(listId: String): LibraryListWithFilters

    @Transaction
    @Query("SELECT * FROM LIBRARY_LIST_ENTITY WHERE _id = :listId")
    abstract fun observeLibraryList(listId: String): Flow<LibraryListWithFilters>

    /**
     * Returns null when the active profile has no list of that type. If several lists match, only
     * the first row returned is used.
     */
    @Transaction
    @Query("SELECT * FROM CurrentProfileLibraryListsView WHERE TYPE = :type")
    abstract fun getLibraryListByProfileAndType(type: String): LibraryListWithFilters?

    @Transaction
    @Query("SELECT * FROM CurrentProfileLibraryListsView WHERE TYPE = 'ongoing'")
    abstract fun observeOngoingLibraryList(): Flow<LibraryListWithFilters?>

    /**
     * Removes every list of the given profile, not only the active one.
     */
    @Query("DELETE FROM LIBRARY_LIST_ENTITY WHERE PROFILE_ID = :profileId")
    abstract suspend fun deleteAllLibraryLists(profileId: Long)

    @Query(
        """SELECT POSITION 
           FROM LIBRARY_LIST_ENTITY 
           WHERE PROFILE_ID = :profileId AND (TYPE = 'custom' OR TYPE = 'brand_subscription') 
           ORDER BY POSITION ASC LIMIT 1
        """
    )
    /**
     * Returns the lowest POSITION among the profile's 'custom' and 'brand_subscription' lists, or
     * null when it has none. For example, with other lists at 0 to 2 and custom lists at 3 and 5,
     * it returns 3.
     */
    abstract fun getPositionBeforeCustomOrBrandSubscriptions(profileId: Long): Int?

    @Query("SELECT POSITION FROM LIBRARY_LIST_ENTITY WHERE PROFILE_ID = :profileId ORDER BY POSITION DESC LIMIT 1")
    abstract fun getLastListIndex(profileId: Long): Int?

    @Query(
        """UPDATE LIBRARY_LIST_ENTITY 
           SET POSITION = POSITION - 1 
           WHERE POSITION >= :indexIncluded AND PROFILE_ID = :profileId
        """
    )
    /**
     * Shifts every list at or after indexIncluded down by one. For example, after the list at 2 is
     * removed, positions 3 and 4 become 2 and 3. These lookups and updates are not suspend
     * functions, so callers must run them off the main thread.
     */
    abstract fun decrementPositionStartingFromIndexIncluded(profileId: Long, indexIncluded: Int)

    @Query(
        """UPDATE LIBRARY_LIST_ENTITY 
           SET POSITION = POSITION + 1 
           WHERE POSITION >= :indexIncluded AND PROFILE_ID = :profileId
        """
    )
    /**
     * Opens a gap at indexIncluded. For example, positions 3 and 4 become 4 and 5, so a new list
     * can be written at 3.
     */
    abstract fun incrementPositionStartingFromIndexIncluded(profileId: Long, indexIncluded: Int)
}
