/*
 * Room row that places one product at a position on a page identified by content id and source
 * path. The triple key lets a product appear once per page but on many pages.
 */
package com.mirarel.nextory.database.product

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

@Entity(
    tableName = "PRODUCT_PAGE_ENTITY",
    primaryKeys = ["PAGE_CONTENT_ID", "PRODUCT_ID", "PAGE_SOURCE_PATH"],
    indices = [
        Index("PRODUCT_ID")
    ]
)
data class ProductPageEntity(

    @ColumnInfo(name = "PAGE_CONTENT_ID")
    val pageContentId: Int,

    @ColumnInfo(name = "PAGE_SOURCE_PATH")
    val pageSourcePath: String,

    @ColumnInfo(name = "PRODUCT_ID")
    val productId: Int,

    @ColumnInfo(name = "POSITION")
    val position: Int
)
