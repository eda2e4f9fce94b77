/*
 * Room row for a product selection nested under a parent id, with a title, a filter flag, optional
 * sort keys and a default sort key.
 */
package com.mirarel.nextory.database.theme

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.mirarel.nextory.models.filters.SortField

/**
 * The key includes PARENT_ID, so one _id may appear under several parents and profiles.
 */
@Entity(
    tableName = "THEME_PRODUCT_SELECTION_ENTITY",
    primaryKeys = ["_id", "PROFILE_ID", "PARENT_ID"]
)
data class ThemeProductSelectionEntity(
    @ColumnInfo("_id") val id: Int,
    @ColumnInfo("PROFILE_ID") val profileId: Int,
    @ColumnInfo("TITLE") val title: String,
    @ColumnInfo("PARENT_ID") val parentId: Int,
    @ColumnInfo("SHOW_FILTER") val showFilter: Boolean,
    @ColumnInfo("SORT_KEYS") val sortKeys: List<SortField.Key>?,
    @ColumnInfo("DEFAULT_SORT_KEY") val defaultSortKey: SortField.Key?,
)
