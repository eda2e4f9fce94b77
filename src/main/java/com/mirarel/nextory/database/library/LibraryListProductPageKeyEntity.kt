package com.mirarel.nextory.database.library

import androidx.room.Entity

/**
 * Stores the next page number to request for one library list.
 */
@Entity(tableName = "LIBRARY_LIST_PRODUCT_PAGE_KEY_ENTITY")
data class LibraryListProductPageKeyEntity(
        val libraryListId: String,
        val pageNumber: Int
)
