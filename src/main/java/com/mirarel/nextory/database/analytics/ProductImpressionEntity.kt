/*
 * Stores one impression per product and screen pair. The pair forms the primary key, so only one
 * TIMESTAMP can be kept for each pair.
 */
package com.mirarel.nextory.database.analytics

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "PRODUCT_IMPRESSION_ENTITY", primaryKeys = ["PRODUCT_ID", "SCREEN_NAME"])
data class ProductImpressionEntity(
    @ColumnInfo(name = "PRODUCT_ID")
    val productId: Int,
    @ColumnInfo(name = "SCREEN_NAME")
    val screenName: String,
    @ColumnInfo(name = "TIMESTAMP")
    val timestamp: Long
)
