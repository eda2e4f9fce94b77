package com.mirarel.nextory.database.theme

import androidx.room.Entity
import com.mirarel.nextory.models.filters.SortField

/**
 * The same theme id may exist once per profile, since the key pairs the id with the profile id.
 */
@Entity(
    tableName = "THEME_COLLECTION_ENTITY",
    primaryKeys = ["_id", "PROFILE_ID"]
)
data class ThemeCollectionEntity(
    val id: Int,
    val profileId: Int,
    val title: String,
    val image: String,
    val color: String,
    val productCount: Int,
    val lastUpdateDate: Long,
    val hasChildren: Boolean,
    val showFilter: Boolean,
    val sortKeys: List<SortField.Key>
)
