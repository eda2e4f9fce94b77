/*
 * Stores one page number per profile in a Room table, and the profileId primary key allows at most
 * one row per profile.
 */
package com.mirarel.nextory.database.library

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey
import androidx.room.Entity

@Entity(tableName = "LIBRARY_LIST_PAGE_KEY_ENTITY")
data class LibraryListPageKeyEntity(
        @PrimaryKey @ColumnInfo("PROFILE_ID") val profileId: Long,
        @ColumnInfo("PAGE_NUMBER") val pageNumber: Int
)
