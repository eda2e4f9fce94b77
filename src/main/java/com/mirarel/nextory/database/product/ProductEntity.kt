/*
 * Room row for one product, keyed by an id the caller supplies. It holds title, type, description
 * and language, plus nullable volume, rating, series and sharing fields. The author and narrator
 * link tables reference its _id with cascading deletes, and page rows join on it.
 */
package com.mirarel.nextory.database.product

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.mirarel.nextory.models.product.ProductType

@Entity(tableName = "PRODUCT_ENTITY")
data class ProductEntity(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "_id")
    val id: Int,
    @ColumnInfo("TITLE") val title: String,
    @ColumnInfo("TYPE") val type: ProductType,
    @ColumnInfo("DESCRIPTION") val description: String,
    @ColumnInfo("LANGUAGE") val language: String,
    @ColumnInfo("VOLUME") val volume: Int?,
    @ColumnInfo("AVERAGE_RATING") val averageRating: Float?,
    @ColumnInfo("NUMBER_OF_RATES") val numberOfRates: Int?,
    @ColumnInfo("SERIES_ID") val seriesId: Int?,
    @ColumnInfo("SERIES_NAME") val seriesName: String?,
    @ColumnInfo("IS_ADULT_BOOK") val isAdultBook: Boolean,
    @ColumnInfo("E_SALES_TICKET") val eSalesTicket: String?,
    @ColumnInfo("SHARE_URL") val shareUrl: String?
)
