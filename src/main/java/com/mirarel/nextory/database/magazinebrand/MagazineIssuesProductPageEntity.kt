/*
 * Places a product in a magazine series at a POSITION. The composite key allows each product once
 * per series, and the PRODUCT_ID index serves lookups by product.
 */
package com.mirarel.nextory.database.magazinebrand

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

@Entity(
        tableName = "MAGAZINE_ISSUES_PRODUCT_PAGE_ENTITY",
        primaryKeys = ["MAGAZINE_SERIES_ID", "PRODUCT_ID"],
        indices = [
            Index("PRODUCT_ID")
        ]
)
data class MagazineIssuesProductPageEntity(
        @ColumnInfo("MAGAZINE_SERIES_ID") val magazineSeriesId: Int,
        @ColumnInfo("PRODUCT_ID") val productId: Int,
        @ColumnInfo("POSITION") val position: Int
)
