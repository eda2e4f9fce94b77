package com.mirarel.nextory.database.product

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.mirarel.nextory.models.product.ProductType

/**
 * Ids come from the server, so autoGenerate is off and inserts must supply them.
 */
@Entity(tableName = "PRODUCT_ENTITY")
data class ProductEntity(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "_id")
    val id: Int,
    val title: String,
    val type: ProductType,
    val description: String,
    val language: String,
    val volume: Int?,
    val averageRating: Float?,
    val numberOfRates: Int?,
    val seriesId: Int?,
    val seriesName: String?,
    val isAdultBook: Boolean,
    val eSalesTicket: String?,
    val shareUrl: String?
)
