/*
 * Room DAO over product–author link rows. Its one query removes the author links of several
 * products in a single statement.
 */
package com.mirarel.nextory.database.product

import androidx.room.Dao
import androidx.room.Query
import com.mirarel.nextory.database.BaseDao

@Dao
abstract class ProductAuthorDao : BaseDao<ProductAuthorEntity>() {
    @Query("DELETE FROM PRODUCT_AUTHOR_ENTITY WHERE PRODUCT_ID IN(:productIds)")
    abstract suspend fun deleteAllAuthorsOfProducts(productIds: List<Long>)
}
