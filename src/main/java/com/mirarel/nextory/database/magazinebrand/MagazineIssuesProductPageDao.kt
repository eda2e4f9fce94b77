/*
 * Pages the issues of one magazine series in POSITION order by joining link rows to
 * PRODUCT_ENTITY, and inserts or clears those link rows.
 */
package com.mirarel.nextory.database.magazinebrand

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction

import com.mirarel.nextory.database.BaseDao

import androidx.paging.PagingSource
import unnamed.LibraryListProduct

@Dao
abstract class MagazineIssuesProductPageDao : BaseDao<MagazineIssuesProductPageEntity>() {
    /**
     * Rows are returned as LibraryListProduct, the same type the library list queries use. Room
     * invalidates the PagingSource when the queried tables change, so the pager reloads in order.
     */
    @Query("""
        SELECT * FROM MAGAZINE_ISSUES_PRODUCT_PAGE_ENTITY
        JOIN PRODUCT_ENTITY ON MAGAZINE_ISSUES_PRODUCT_PAGE_ENTITY.PRODUCT_ID = PRODUCT_ENTITY._id
        WHERE MAGAZINE_ISSUES_PRODUCT_PAGE_ENTITY.MAGAZINE_SERIES_ID = :magazineSeriesId
        ORDER BY MAGAZINE_ISSUES_PRODUCT_PAGE_ENTITY.POSITION
        """)
    /**
     * SELECT * is rewritten to read only the columns LibraryListProduct uses, and the read runs in
     * one transaction.
     */
    @RewriteQueriesToDropUnusedColumns
    @Transaction
    abstract fun getProductsForMagazineBrand(magazineSeriesId: Int): PagingSource<Int, LibraryListProduct>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAllMagazineIssues(productPage: List<MagazineIssuesProductPageEntity>): List<Long>

    /**
     * Returns the number of rows removed, which is 0 when the series has no issues stored.
     */
    @Query("DELETE FROM MAGAZINE_ISSUES_PRODUCT_PAGE_ENTITY WHERE MAGAZINE_SERIES_ID = :magazineSeriesId")
    abstract suspend fun deleteProductsByMagazineSeriesId(magazineSeriesId: Int): Int
}
