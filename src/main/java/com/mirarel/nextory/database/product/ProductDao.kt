/*
 * Room DAO for product rows. It offers deletes by id or of all rows, a one-shot and an observed
 * lookup of a product with the rows its result type pulls in, and observed lists for a library
 * list and a category page. Each read is a transaction, so the parent row and its related rows are
 * loaded from one consistent state.
 */
package com.mirarel.nextory.database.product

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import com.mirarel.nextory.database.BaseDao
import kotlinx.coroutines.flow.Flow
import unnamed.DownloadFormat
import unnamed.LibraryListProduct
import unnamed.ProductWithFormatsEntity

@Dao
abstract class ProductDao : BaseDao<ProductEntity>() {
    @Query("DELETE FROM PRODUCT_ENTITY WHERE _id = :productId")
    abstract suspend fun delete(productId: Long)

    @Query("DELETE FROM PRODUCT_ENTITY")
    abstract suspend fun deleteAll()

    /**
     * Blocking call, not suspending. Room rejects it on the main thread unless the database allows
     * main-thread queries.
     */
    @Query("SELECT * FROM PRODUCT_ENTITY WHERE _id = :productId")
    @Transaction
    abstract fun getProduct(productId: Long): ProductWithFormatsEntity

    /**
     * The Flow re-emits whenever the queried tables change. It emits null while no product has
     * this id.
     */
    @Query("SELECT * FROM PRODUCT_ENTITY WHERE _id = :productId")
    @Transaction
    abstract fun observeProduct(productId: Long): Flow<ProductWithFormatsEntity?>

    @Transaction
    @RewriteQueriesToDropUnusedColumns
    @Query(
        """
        SELECT *
        FROM PRODUCT_ENTITY P 
        INNER JOIN LIBRARY_LIST_PRODUCT_PAGE_ENTITY LL ON LL.PRODUCT_ID = P._id AND LL.LIBRARY_LIST_ID = :listId
        ORDER BY LL.POSITION
    """
    )
    /**
     * Rows arrive in LL.POSITION order. From the joined SELECT *, Room keeps only the columns the
     * result type uses.
     */
    abstract fun observeProductsFromLibraryList(listId: String): Flow<List<LibraryListProduct>>

    @Transaction
    @Query(
        """
        SELECT F.*
        FROM FORMAT_ENTITY F 
        INNER JOIN PRODUCT_ENTITY P ON P._id = F.PRODUCT_ID
        INNER JOIN PRODUCT_PAGE_ENTITY PP ON PP.PRODUCT_ID = P._id AND PP.PAGE_CONTENT_ID = :categoryId
            AND PP.PAGE_SOURCE_PATH = 'categories'
        ORDER BY PP.POSITION
    """
    )
    /**
     * Selects format rows whose product sits on the page with this content id under the
     * 'categories' source path, ordered by that page's positions. A product with several formats
     * appears once per format.
     */
    abstract fun observeProductsFromCategory(categoryId: Int): Flow<List<DownloadFormat>>
}
