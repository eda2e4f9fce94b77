package com.mirarel.nextory.database.theme

import androidx.room.Entity
import com.mirarel.nextory.models.filters.SortField

/**
 * A selection id repeats across parents and profiles, so all three columns form the key.
 */
@Entity(
    tableName = "THEME_PRODUCT_SELECTION_ENTITY",
    primaryKeys = ["_id", "PROFILE_ID", "PARENT_ID"]
)
data class ThemeProductSelectionEntity(
    val id: Int,
    val profileId: Int,
    val title: String,
    val parentId: Int,
    val showFilter: Boolean,
    val sortKeys: List<SortField.Key>?,
    val defaultSortKey: SortField.Key?,
)
