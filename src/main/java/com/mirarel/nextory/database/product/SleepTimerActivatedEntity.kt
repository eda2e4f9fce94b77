/*
 * Room entity storing one sleep-timer duration per profile and format. The pair is the primary
 * key, so saving a new duration for the same profile and format must replace the old row. Removing
 * the profile or the format removes the row through CASCADE. SleepTimerActivatedDao reads and
 * deletes these rows for the active profile only.
 */
package com.mirarel.nextory.database.product

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.mirarel.nextory.database.profile.ProfileEntity

@Entity(
    tableName = "SLEEP_TIMER_ACTIVATED_ENTITY",
    primaryKeys = ["PROFILE_ID", "FORMAT_ID"],
    foreignKeys = [
        ForeignKey(
            entity = ProfileEntity::class,
            parentColumns = ["_id"],
            childColumns = ["PROFILE_ID"],
            onDelete = ForeignKey.CASCADE,
        ),

        ForeignKey(
            entity = FormatEntity::class,
            parentColumns = ["_id"],
            childColumns = ["FORMAT_ID"],
            onDelete = ForeignKey.CASCADE,
        )
    ],
    indices = [Index(value = ["PROFILE_ID"]), Index(value = ["FORMAT_ID"]),]
)
data class SleepTimerActivatedEntity(
    @ColumnInfo(name = "PROFILE_ID")
    val profileId: Long,

    @ColumnInfo(name = "FORMAT_ID")
    val formatId: Int,

    @ColumnInfo(name = "DURATION")
    val duration: Long
)
