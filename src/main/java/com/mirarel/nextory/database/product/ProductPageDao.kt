/*
 * Room DAO for rows that place products at positions on a page identified by content id and source
 * path. A page's rows can be cleared by that pair and re-inserted with replace-on-conflict. Reads
 * join each row to its product and order by position, either as a PagingSource for paged display
 * or as an observed first page capped by a size.
 */
package com.mirarel.nextory.database.product

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import com.mirarel.nextory.database.BaseDao
import kotlinx.coroutines.flow.Flow
import unnamed.FirstPageProduct
import androidx.paging.PagingSource
import unnamed.LibraryListProduct

@Dao
abstract class ProductPageDao : BaseDao<ProductPageEntity>() {

    /**
     * REPLACE overwrites any row with the same content id, product and path, so re-inserting a
     * product updates its position. The returned row ids follow input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAllProductPages(productPage: List<ProductPageEntity>): List<Long>

    /**
     * Returns the number of rows deleted, which is zero when the page had none.
     */
    @Query("DELETE FROM PRODUCT_PAGE_ENTITY WHERE PAGE_CONTENT_ID = :contentId and PAGE_SOURCE_PATH = :path")
    abstract suspend fun deleteProductsByContentId(contentId: Int, path: String): Int

    /**
     * Not suspending, so it blocks the calling thread.
     */
    @Query("DELETE FROM PRODUCT_PAGE_ENTITY")
    abstract fun clearAllProductForPage()

    @Transaction
    @Query(
        """
            SELECT * FROM PRODUCT_PAGE_ENTITY
            JOIN PRODUCT_ENTITY ON PRODUCT_PAGE_ENTITY.PRODUCT_ID = PRODUCT_ENTITY._id
            WHERE PRODUCT_PAGE_ENTITY.PAGE_CONTENT_ID = :pageContentId and PRODUCT_PAGE_ENTITY.PAGE_SOURCE_PATH = :sourcePath
            ORDER BY PRODUCT_PAGE_ENTITY.POSITION
        """
    )
    /**
     * Room invalidates the PagingSource when the queried tables change, so a pager reloads after a
     * page's rows are replaced.
     */
    @RewriteQueriesToDropUnusedColumns
    abstract fun getProductsForPage(
        pageContentId: Int,
        sourcePath: String
    ): PagingSource<Int, LibraryListProduct>

    @Transaction
    @Query(
        """
            SELECT * FROM PRODUCT_PAGE_ENTITY JOIN PRODUCT_ENTITY ON PRODUCT_PAGE_ENTITY.PRODUCT_ID = PRODUCT_ENTITY._id
            WHERE PRODUCT_PAGE_ENTITY.PAGE_CONTENT_ID = :pageContentId and PRODUCT_PAGE_ENTITY.PAGE_SOURCE_PATH = :sourcePath
            ORDER BY PRODUCT_PAGE_ENTITY.POSITION LIMIT :pageSize
        """
    )
    /**
     * Emits the first pageSize rows by position and re-emits on table changes. A pageSize of 0
     * yields an empty list, while a negative value means no limit in SQLite.
     */
    @RewriteQueriesToDropUnusedColumns
    abstract fun observeFirstPageOfProducts(
        pageContentId: Int,
        sourcePath: String,
        pageSize: Int
    ): Flow<List<FirstPageProduct>>
}
