/*
 * Records that a profile follows a magazine series, with one row per series and profile pair.
 */
package com.mirarel.nextory.database.magazinebrand

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

import com.mirarel.nextory.database.profile.ProfileEntity

/**
 * With CASCADE, deleting a ProfileEntity row also deletes its follow rows. An insert whose
 * profile_id matches no profile breaks the foreign key constraint.
 */
@Entity(
        tableName = "FOLLOWED_MAGAZINE_ENTITY",
        primaryKeys = ["series_id", "profile_id"],
        foreignKeys = [
            ForeignKey(
                    entity = ProfileEntity::class,
                    parentColumns = ["_id"],
                    childColumns = ["profile_id"],
                    onDelete = ForeignKey.CASCADE
            )
        ]
)
data class FollowedMagazineBrandEntity(
        @ColumnInfo("profile_id") val profileId: Long,
        @ColumnInfo("series_id") val seriesId: Int
)
