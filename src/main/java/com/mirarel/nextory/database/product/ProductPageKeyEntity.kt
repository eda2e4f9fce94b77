/*
 * Room row that stores, per content id and source path, the page number reached and the sort and
 * filter strings used. The composite key keeps one row per page.
 */
package com.mirarel.nextory.database.product

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "PRODUCT_PAGE_KEY_ENTITY",
    primaryKeys = ["PAGE_CONTENT_ID", "PAGE_SOURCE_PATH"]
)
data class ProductPageKeyEntity(
    @ColumnInfo(name = "PAGE_CONTENT_ID")
    val pageContentId: Int,

    @ColumnInfo(name = "PAGE_SOURCE_PATH")
    val pageSourcePath: String,

    @ColumnInfo(name = "PAGE_NUMBER")
    val pageNumber: Int,


    @ColumnInfo(name = "SORT")
    val sort: String?,

    @ColumnInfo(name = "FILTERS")
    val filters: String?
)
