/*
 * Room queries that read home-screen entries and the download formats of the products listed under
 * each entry. Every query is limited to the profile whose IS_ACTIVE flag is 1. Both observe
 * methods return Flows that emit again when the joined tables change. Rows with UPDATED = 1 sort
 * ahead of stale ones, and POSITION breaks ties.
 */
package com.mirarel.nextory.database.home

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.mirarel.nextory.database.BaseDao
import kotlinx.coroutines.flow.Flow
import unnamed.DownloadFormat

@Dao
abstract class HomeEntryDao : BaseDao<HomeEntryEntity>() {
    @Query(
        """
        SELECT E.*
        FROM HOME_ENTRY_ENTITY E
        WHERE E._id = :id
    """
    )
    /**
     * Looks up one entry by primary key with no joins and returns null when no row has that id.
     */
    abstract suspend fun getSimplifiedHomeEntry(id: Int): HomeEntryEntity?

    @Query(
        """
        SELECT E.*, F.*
        FROM HOME_ENTRY_ENTITY E
        INNER JOIN HOME_ENTRY_PAGE_ENTITY EP 
            ON EP.PROFILE_ID = (SELECT PE._ID FROM PROFILE_ENTITY PE WHERE IS_ACTIVE = 1) 
            AND EP.ENTRY_ID = E._id
        INNER JOIN HOME_ENTRY_LIST_PAGE_ENTITY ELPE 
            ON ELPE.PROFILE_ID = (SELECT PE._ID FROM PROFILE_ENTITY PE WHERE IS_ACTIVE = 1) 
            AND ELPE.ENTRY_ID = E._id AND ELPE.UPDATED = 1
        INNER JOIN PRODUCT_ENTITY P ON P._id = ELPE.PRODUCT_ID
        INNER JOIN FORMAT_ENTITY F ON F.PRODUCT_ID = P._id
        WHERE F.TYPE = 'HLS'
        ORDER BY EP.UPDATED DESC, EP.POSITION, ELPE.UPDATED DESC, ELPE.POSITION
    """
    )
    /**
     * Room groups the joined rows by the HomeEntryEntity columns, so each entry maps to its
     * products' 'HLS' formats in query order. An entry is dropped by the inner joins if it has no
     * list row with UPDATED = 1 or no 'HLS' format. When no profile has IS_ACTIVE = 1, the
     * subquery yields NULL and nothing matches.
     */
    @Transaction
    abstract fun observeLimitedHomeEntries(): Flow<Map<HomeEntryEntity, List<DownloadFormat>>?>

    @Query(
        """
        SELECT F.*
        FROM HOME_ENTRY_LIST_PAGE_ENTITY ELPE 
        INNER JOIN PRODUCT_ENTITY P ON P._id = ELPE.PRODUCT_ID
        INNER JOIN FORMAT_ENTITY F ON F.PRODUCT_ID = P._id
        WHERE F.TYPE = 'HLS'
            AND ELPE.PROFILE_ID = (SELECT PE._ID FROM PROFILE_ENTITY PE WHERE IS_ACTIVE = 1)
            AND ELPE.ENTRY_ID = :selectionId
        ORDER BY ELPE.UPDATED DESC, ELPE.POSITION
    """
    )
    /**
     * Uses the same joins as above for a single entry but without the UPDATED = 1 filter, so stale
     * list rows still appear after the current ones.
     */
    @Transaction
    abstract fun observeSelection(selectionId: Int): Flow<List<DownloadFormat>>?
}
