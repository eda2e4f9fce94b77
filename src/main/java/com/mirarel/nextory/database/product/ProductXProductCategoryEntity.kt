/*
 * Room join row that links a product id to a category id. The two ids together form the primary
 * key, so each pair is stored once. Only CATEGORY_ID is checked by a foreign key, against
 * ProductCategoryEntity.
 */
package com.mirarel.nextory.database.product

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

@Entity(
    tableName = "PRODUCT_X_PRODUCT_CATEGORY_ENTITY",
    primaryKeys = ["PRODUCT_ID", "CATEGORY_ID"],
    foreignKeys = [
        ForeignKey(
            entity = ProductCategoryEntity::class,
            parentColumns = ["_id"],
            childColumns = ["CATEGORY_ID"],
        ),]
)
data class ProductXProductCategoryEntity (
    @ColumnInfo(name = "PRODUCT_ID")
    val productId: Long,

    @ColumnInfo(name = "CATEGORY_ID")
    val categoryId: Int
)
