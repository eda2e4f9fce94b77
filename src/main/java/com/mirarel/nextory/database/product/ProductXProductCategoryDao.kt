/*
 * Room DAO for product–category link rows. It reads a product's categories as a live list and
 * removes all of a product's links.
 */
package com.mirarel.nextory.database.product

import androidx.room.Dao
import androidx.room.Query
import com.mirarel.nextory.database.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ProductXProductCategoryDao : BaseDao<ProductXProductCategoryEntity>() {

    @Query(
        """
        SELECT category.* FROM PRODUCT_CATEGORY_ENTITY as category 
        INNER JOIN PRODUCT_X_PRODUCT_CATEGORY_ENTITY as product_category on category._id = product_category.CATEGORY_ID
        WHERE PRODUCT_ID = :productId
        """
    )
    /**
     * Joins the link table to categories on CATEGORY_ID. The unqualified PRODUCT_ID resolves to
     * the link table, since the category table has no such column. Re-emits whenever either table
     * changes.
     */
    abstract fun observeCategoriesOfProduct(productId: Long): Flow<List<ProductCategoryEntity>>

    /**
     * Deletes only this product's link rows, and the category rows themselves remain.
     */
    @Query("DELETE FROM PRODUCT_X_PRODUCT_CATEGORY_ENTITY WHERE PRODUCT_ID = :productId")
    abstract suspend fun deleteAllCategoriesOfProduct(productId: Long)
}
