/*
 * Room row for one product category, keyed by a numeric id. It holds a title, a filter flag, the
 * offered sort keys and an optional default key. Storing the key list needs a registered type
 * converter.
 */
package com.mirarel.nextory.database.product

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.mirarel.nextory.models.filters.SortField

@Entity(
    tableName = "PRODUCT_CATEGORY_ENTITY",
    primaryKeys = ["_id"]
)
data class ProductCategoryEntity(
    @ColumnInfo(name = "_id")
    val id: Int,
    @ColumnInfo("TITLE") val title: String,
    @ColumnInfo("SHOW_FILTER") val showFilter: Boolean,
    @ColumnInfo("SORT_KEYS") val sortKeys: List<SortField.Key>,
    @ColumnInfo("DEFAULT_SORT_KEY") val defaultSortKey: SortField.Key?,
)
