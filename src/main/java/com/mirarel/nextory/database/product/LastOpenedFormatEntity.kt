/*
 * Room table that records one format row per profile. It is keyed by the profile id alone, so each
 * profile holds at most one entry. Both foreign keys cascade, so deleting either the profile or
 * the format also removes the row.
 */
package com.mirarel.nextory.database.product

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey
import androidx.room.Entity
import androidx.room.ForeignKey
import com.mirarel.nextory.database.profile.ProfileEntity

@Entity(
    tableName = "LAST_OPENED_BOOK_ENTITY",
    foreignKeys = [
        ForeignKey(
            onDelete = ForeignKey.CASCADE,
            entity = ProfileEntity::class,
            parentColumns = ["_id"],
            childColumns = ["PROFILE_ID"]
        ),
        ForeignKey(
            onDelete = ForeignKey.CASCADE,
            entity = FormatEntity::class,
            parentColumns = ["_id"],
            childColumns = ["FORMAT_ID"]
        )
    ]
)
data class LastOpenedFormatEntity(
    @PrimaryKey
    @ColumnInfo(name = "PROFILE_ID")
    val profileId: Long,

    @ColumnInfo(name = "FORMAT_ID")
    val formatId: Long
)
