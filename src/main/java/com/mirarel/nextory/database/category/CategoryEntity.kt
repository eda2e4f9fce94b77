/*
 * Holds one category row for a profile: PARENT_ID links a child to its parent's _id, and
 * CategoryDao reads LEVEL 0 rows as roots.
 */
package com.mirarel.nextory.database.category

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.mirarel.nextory.models.filters.SortField

/**
 * The four-column key lets the same category id appear once for each profile, level and teenage
 * flag.
 */
@Entity(tableName = "CATEGORY_ENTITY", primaryKeys = ["_id", "PROFILE_ID", "LEVEL", "IS_TEENAGE_CATEGORY"])
data class CategoryEntity(
    @ColumnInfo("_id") val id: Int,
    @ColumnInfo("PROFILE_ID") val profileId: Int,
    @ColumnInfo("TITLE") val title: String,
    @ColumnInfo("PARENT_ID") val parentId: Int?,
    @ColumnInfo("SMALL_IMAGE") val smallImage: String,
    @ColumnInfo("LARGE_IMAGE") val largeImage: String,
    @ColumnInfo("BACKGROUND_COLOR") val backgroundColor: String?,
    @ColumnInfo("CONTENT_TYPE") val contentType: String,
    @ColumnInfo("SHOW_FILTER") val showFilter: Boolean,
    @ColumnInfo("PRODUCTS_COUNT") val productsCount: Int,
    @ColumnInfo("LEVEL") val level: Int,
    @ColumnInfo("SORT_KEYS") val sortKeys: List<SortField.Key>?,
    @ColumnInfo("DEFAULT_SORT_KEY") val defaultSortKey: SortField.Key?,
    @ColumnInfo("LAST_UPDATE_DATE") val lastUpdateDate: Long,
    @ColumnInfo("IS_TEENAGE_CATEGORY") val isTeenageCategory: Boolean,
)
