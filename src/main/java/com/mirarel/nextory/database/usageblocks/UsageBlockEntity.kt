/*
 * Defines the Room table USAGE_BLOCK_ENTITY, where each row is one span of use of a format by a
 * profile. A row stores where the span started and ended as a percentage, and optionally as a
 * duration and as a page, along with start and end times, player speed, source and network mode.
 * The secondary constructor builds a row for insert with no end time. UsageBlocksDao counts a row
 * as closed only once END_TIME and END_PERCENTAGE are both non-null.
 */
package com.mirarel.nextory.database.usageblocks

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.mirarel.nextory.database.profile.ProfileEntity
import unnamed.NetworkType
import unnamed.PlayerFormat
import unnamed.SourceType

/**
 * Deleting a ProfileEntity row cascades to every usage block whose PROFILE_ID equals that
 * profile's _id, so a profile's blocks are removed with it.
 */
@Entity(
    tableName = "USAGE_BLOCK_ENTITY",
    foreignKeys = [
        ForeignKey(
            entity = ProfileEntity::class,
            parentColumns = ["_id"],
            childColumns = ["PROFILE_ID"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class UsageBlockEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") val id: Int,
    @ColumnInfo(name = "FORMAT_ID") val formatId: Int,
    @ColumnInfo(name = "PROFILE_ID") val profileId: Long,
    @ColumnInfo(name = "FORMAT_TYPE") val formatType: PlayerFormat,
    @ColumnInfo(name = "START_PERCENTAGE") val startPercentage: Double,
    @ColumnInfo(name = "END_PERCENTAGE") val endPercentage: Double?,
    @ColumnInfo(name = "START_DURATION") val startDuration: Double?,
    @ColumnInfo(name = "END_DURATION") val endDuration: Double?,
    @ColumnInfo(name = "START_PAGE") val startPage: Double?,
    @ColumnInfo(name = "END_PAGE") val endPage: Double?,
    @ColumnInfo(name = "START_TIME") val startTime: Long,
    @ColumnInfo(name = "END_TIME") val endTime: Long?,
    @ColumnInfo(name = "PLAYER_SPEED") val playerSpeed: Double?,
    @ColumnInfo(name = "SOURCE") val source: SourceType?,
    @ColumnInfo(name = "MODE") val mode: NetworkType?
) {
    /**
     * Builds a row that has not been saved yet. Passing id 0 lets Room assign the next _id on
     * insert. endDuration and endTime are always null here, so the DAO's closed-block queries skip
     * the row until a later update sets END_TIME. endPercentage and endPage, by contrast, are
     * stored as passed in.
     */
    constructor(
        formatId: Int,
        profileId: Long,
        formatType: PlayerFormat,
        startPercentage: Double,
        endPercentage: Double?,
        startDuration: Double?,
        startPage: Double?,
        endPage: Double?,
        startTime: Long,
        playerSpeed: Double?,
        source: SourceType?,
        mode: NetworkType?
    ) : this(
        0,
        formatId,
        profileId,
        formatType,
        startPercentage,
        endPercentage,
        startDuration,
        null,
        startPage,
        endPage,
        startTime,
        null,
        playerSpeed,
        source,
        mode
    )
}
