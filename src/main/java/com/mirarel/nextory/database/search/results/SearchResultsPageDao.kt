/*
 * Room DAO caching search-result product ids and their positions for each query text. Paged reads
 * join these rows to product rows in position order. Writes replace rows, delete the rows of one
 * query, or clear everything.
 */
package com.mirarel.nextory.database.search.results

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
abstract class SearchResultsPageDao : BaseDao<SearchResultsPageEntity>() {

    /**
     * Because this is an inner join, cached rows whose product id has no PRODUCT_ENTITY row are
     * skipped, so the paged list can be shorter than the number of cached rows.
     */
    @Transaction
    @RewriteQueriesToDropUnusedColumns
    @Query(
        "SELECT * FROM SEARCH_RESULTS_PAGE_ENTITY JOIN PRODUCT_ENTITY ON " +
            "SEARCH_RESULTS_PAGE_ENTITY.PRODUCT_ID = PRODUCT_ENTITY._id WHERE " +
            "SEARCH_RESULTS_PAGE_ENTITY.QUERY = :query ORDER BY SEARCH_RESULTS_PAGE_ENTITY.POSITION"
    )
    abstract fun getSearchResultForPage(query: String): PagingSource<Int, LibraryListProduct>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAllSearchResults(pageSearchResults: List<SearchResultsPageEntity>): List<Long>

    /**
     * Returns the number of removed rows, which is zero when the query had no cached results.
     */
    @Query("DELETE FROM SEARCH_RESULTS_PAGE_ENTITY WHERE query = :query")
    abstract suspend fun deleteSearchResultsByQuery(query: String): Int

    /**
     * This is not a suspend function, so callers run it on their own thread.
     */
    @Query("DELETE FROM SEARCH_RESULTS_PAGE_ENTITY")
    abstract fun clearAllProductForPage()
}
