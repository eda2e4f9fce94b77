/*
 * Reads and writes the link rows that put products into library lists at a numbered POSITION.
 * Three reads share one query that joins those rows to PRODUCT_ENTITY and sorts by POSITION; they
 * return it as a PagingSource, as a full list, or as a Flow capped at a row count. Other reads
 * count a product's lists, return the current profile's lists that hold a product, and look up one
 * position. Writes insert with REPLACE, delete one list's rows or a single pair, and add one to
 * every position in a list.
 */
package com.mirarel.nextory.database.library

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction

import com.mirarel.nextory.database.BaseDao

import kotlinx.coroutines.flow.Flow

import unnamed.LibraryListProduct
import unnamed.LibraryListWithFilters
import androidx.paging.PagingSource

@Dao
abstract class LibraryListProductPageDao : BaseDao<LibraryListProductPageEntity>() {

    /**
     * Counts the lists that hold the product. LIBRARY_LIST_ID is part of the primary key, so it is
     * never null and every matching row is counted; the result is 0 when no list holds the
     * product.
     */
    @Query("""
            SELECT COUNT(LIBRARY_LIST_ID) FROM LIBRARY_LIST_PRODUCT_PAGE_ENTITY
            WHERE LIBRARY_LIST_PRODUCT_PAGE_ENTITY.PRODUCT_ID = :productId
        """)
    abstract suspend fun getCountLibraryListsForProduct(productId: Int): Int

    /**
     * Room rewrites SELECT * so it reads only the joined columns that LibraryListProduct uses, and
     * it runs the read in one transaction.
     */
    @Transaction
    @RewriteQueriesToDropUnusedColumns
    @Query("""
            SELECT * FROM LIBRARY_LIST_PRODUCT_PAGE_ENTITY
            JOIN PRODUCT_ENTITY ON LIBRARY_LIST_PRODUCT_PAGE_ENTITY.PRODUCT_ID = PRODUCT_ENTITY._id
            WHERE LIBRARY_LIST_PRODUCT_PAGE_ENTITY.LIBRARY_LIST_ID = :libraryListId
            ORDER BY LIBRARY_LIST_PRODUCT_PAGE_ENTITY.POSITION
        """)
    /**
     * Room builds a PagingSource with Int keys from this query and invalidates it when the queried
     * tables change, so the pager reloads in POSITION order.
     */
    abstract fun getPagedProductsForLibraryList(libraryListId: String): PagingSource<Int, LibraryListProduct>

    @Transaction
    @RewriteQueriesToDropUnusedColumns
    @Query("""
            SELECT * FROM LIBRARY_LIST_PRODUCT_PAGE_ENTITY
            JOIN PRODUCT_ENTITY ON LIBRARY_LIST_PRODUCT_PAGE_ENTITY.PRODUCT_ID = PRODUCT_ENTITY._id
            WHERE LIBRARY_LIST_PRODUCT_PAGE_ENTITY.LIBRARY_LIST_ID = :libraryListId
            ORDER BY LIBRARY_LIST_PRODUCT_PAGE_ENTITY.POSITION
        """)
    /**
     * This is not suspend, so the query blocks the calling thread, and Room rejects it on the main
     * thread unless main-thread queries are allowed. It returns an empty list when the list has no
     * products.
     */
    abstract fun getAllProductsForLibraryList(libraryListId: String): List<LibraryListProduct>

    @Transaction
    @RewriteQueriesToDropUnusedColumns
    @Query("""
            SELECT * FROM LIBRARY_LIST_PRODUCT_PAGE_ENTITY
            JOIN PRODUCT_ENTITY ON LIBRARY_LIST_PRODUCT_PAGE_ENTITY.PRODUCT_ID = PRODUCT_ENTITY._id
            WHERE LIBRARY_LIST_PRODUCT_PAGE_ENTITY.LIBRARY_LIST_ID = :libraryListId
            ORDER BY LIBRARY_LIST_PRODUCT_PAGE_ENTITY.POSITION
            LIMIT :count
        """)
    /**
     * The Flow emits again whenever the queried tables change. With count 3 it emits the three
     * lowest positions; in SQLite a negative LIMIT means no limit.
     */
    abstract fun getProductsForLibraryList(libraryListId: String, count: Int): Flow<List<LibraryListProduct>>

    @Transaction
    @RewriteQueriesToDropUnusedColumns
    @Query("""
            SELECT * FROM LIBRARY_LIST_PRODUCT_PAGE_ENTITY
            JOIN CurrentProfileLibraryListsView ON CurrentProfileLibraryListsView._id = LIBRARY_LIST_PRODUCT_PAGE_ENTITY.LIBRARY_LIST_ID
            WHERE LIBRARY_LIST_PRODUCT_PAGE_ENTITY.PRODUCT_ID = :productId
        """
    )
    /**
     * The join keeps only lists that appear in CurrentProfileLibraryListsView, so lists outside
     * that view are skipped even when they hold the product.
     */
    abstract suspend fun getLibraryListsForProduct(productId: Int): List<LibraryListWithFilters>

    /**
     * At most one row matches, because the list and product pair is the table's primary key.
     */
    @Query("SELECT POSITION FROM LIBRARY_LIST_PRODUCT_PAGE_ENTITY WHERE LIBRARY_LIST_PRODUCT_PAGE_ENTITY.LIBRARY_LIST_ID = :libraryListId AND LIBRARY_LIST_PRODUCT_PAGE_ENTITY.PRODUCT_ID = :productId ")
    abstract suspend fun getProductPositionInLibraryList(libraryListId: String, productId: Int): Int

    /**
     * REPLACE deletes any row with the same list and product pair before inserting. Reinserting a
     * product therefore moves it to the new position instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAllLibraryListProducts(productPage: List<LibraryListProductPageEntity>): List<Long>

    /**
     * Returns the number of rows removed, which is 0 when the list has none.
     */
    @Query("DELETE FROM LIBRARY_LIST_PRODUCT_PAGE_ENTITY WHERE LIBRARY_LIST_ID = :libraryListId")
    abstract suspend fun deleteProductsByLibraryListId(libraryListId: String): Int

    /**
     * Removes at most one row, because the list and product pair is unique.
     */
    @Query("DELETE FROM LIBRARY_LIST_PRODUCT_PAGE_ENTITY WHERE LIBRARY_LIST_ID = :libraryListId AND LIBRARY_LIST_PRODUCT_PAGE_ENTITY.PRODUCT_ID = :productId ")
    abstract suspend fun deleteProductFromLibraryList(libraryListId: String, productId: Int)

    /**
     * For example, positions 0, 1 and 2 become 1, 2 and 3, which frees position 0 for a new first
     * entry.
     */
    @Query("UPDATE LIBRARY_LIST_PRODUCT_PAGE_ENTITY SET POSITION = POSITION + 1 where LIBRARY_LIST_ID = :libraryListId")
    abstract suspend fun shiftAllProductPositionsInList(libraryListId: String)
}
