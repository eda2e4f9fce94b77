package com.mirarel.nextory.database.magazinebrand

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stores the next page number to request for one magazine series.
 */
@Entity(tableName = "MAGAZINE_ISSUES_PAGE_KEY_ENTITY")
data class MagazineIssuesPageKeyEntity(
    @PrimaryKey @ColumnInfo("MAGAZINE_SERIES_ID") val seriesId: Int,
    @ColumnInfo("PAGE_NUMBER") val nextPage: Int,
)
