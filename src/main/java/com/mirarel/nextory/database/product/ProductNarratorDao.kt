/*
 * Room DAO over product–narrator link rows. Its one query removes the narrator links of several
 * products in a single statement.
 */
package com.mirarel.nextory.database.product

import androidx.room.Dao
import androidx.room.Query
import com.mirarel.nextory.database.BaseDao

@Dao
abstract class ProductNarratorDao : BaseDao<ProductNarratorEntity>() {
    @Query("DELETE FROM PRODUCT_NARRATOR_ENTITY WHERE PRODUCT_ID IN (:productIds)")
    abstract suspend fun deleteAllNarratorsOfProducts(productIds: List<Long>)
}
