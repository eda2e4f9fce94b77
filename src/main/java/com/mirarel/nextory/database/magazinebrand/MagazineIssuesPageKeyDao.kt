/*
 * Reads and clears the stored paging key for one magazine series, looked up by MAGAZINE_SERIES_ID.
 */
package com.mirarel.nextory.database.magazinebrand

import androidx.room.Dao
import androidx.room.Query

import com.mirarel.nextory.database.BaseDao

@Dao
abstract class MagazineIssuesPageKeyDao : BaseDao<MagazineIssuesPageKeyEntity>() {
    /**
     * Both queries filter on MAGAZINE_SERIES_ID. The delete returns the number of rows removed,
     * which is 0 when the series has no stored key.
     */
    @Query("SELECT * FROM MAGAZINE_ISSUES_PAGE_KEY_ENTITY WHERE MAGAZINE_SERIES_ID = :magazineSeriesId")
    abstract suspend fun getKey(magazineSeriesId: Int): MagazineIssuesPageKeyEntity

    @Query("DELETE FROM MAGAZINE_ISSUES_PAGE_KEY_ENTITY WHERE MAGAZINE_SERIES_ID = :magazineSeriesId")
    abstract suspend fun deletePageByMagazineSeriesId(magazineSeriesId: Int): Int
}
