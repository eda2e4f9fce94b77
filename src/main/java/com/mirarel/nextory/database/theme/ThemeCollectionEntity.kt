/*
 * Room row for one theme collection of a profile, holding display data, product count, filter and
 * sort options, and an update timestamp.
 */
package com.mirarel.nextory.database.theme

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.mirarel.nextory.models.filters.SortField

/**
 * The composite key lets the same theme _id exist once per profile.
 */
@Entity(
    tableName = "THEME_COLLECTION_ENTITY",
    primaryKeys = ["_id", "PROFILE_ID"]
)
data class ThemeCollectionEntity(
    @ColumnInfo("_id") val id: Int,
    @ColumnInfo("PROFILE_ID") val profileId: Int,
    @ColumnInfo("TITLE") val title: String,
    @ColumnInfo("IMAGE") val image: String,
    @ColumnInfo("COLOR") val color: String,
    @ColumnInfo("PRODUCT_COUNT") val productCount: Int,
    @ColumnInfo("LAST_UPDATE_DATE") val lastUpdateDate: Long,
    @ColumnInfo("HAS_CHILDREN") val hasChildren: Boolean,
    @ColumnInfo("SHOW_FILTER") val showFilter: Boolean,
    @ColumnInfo("SORT_KEYS") val sortKeys: List<SortField.Key>
)
