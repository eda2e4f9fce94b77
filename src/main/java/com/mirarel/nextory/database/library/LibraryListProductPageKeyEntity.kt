/*
 * Holds the page number for one library list; libraryListId is the primary key, so each list has
 * at most one row.
 */
package com.mirarel.nextory.database.library

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey
import androidx.room.Entity

@Entity(tableName = "LIBRARY_LIST_PRODUCT_PAGE_KEY_ENTITY")
data class LibraryListProductPageKeyEntity(
        @PrimaryKey @ColumnInfo("LIBRARY_LIST_ID") val libraryListId: String,
        @ColumnInfo("PAGE_NUMBER") val pageNumber: Int
)
