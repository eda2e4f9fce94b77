/*
 * Links a product to a library list at a POSITION. The composite key allows each product once per
 * list, and the PRODUCT_ID index serves lookups by product alone.
 */
package com.mirarel.nextory.database.library

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

@Entity(
        tableName = "LIBRARY_LIST_PRODUCT_PAGE_ENTITY",
        primaryKeys = ["LIBRARY_LIST_ID", "PRODUCT_ID"],
        indices = [
            Index("PRODUCT_ID")
        ]
)
data class LibraryListProductPageEntity(
        @ColumnInfo("LIBRARY_LIST_ID") val libraryListId: String,
        @ColumnInfo("PRODUCT_ID") val productId: Int,
        @ColumnInfo("POSITION") val position: Int
)
