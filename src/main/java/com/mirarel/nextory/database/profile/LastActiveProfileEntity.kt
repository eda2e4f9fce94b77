/*
 * Room entity that keeps a snapshot of the last active profile: its id, content filter and kids
 * flag. It is read back through LastActiveProfileDao.
 */
package com.mirarel.nextory.database.profile

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.mirarel.nextory.models.profile.ProfileFilter

@Entity(
    tableName = "LAST_ACTIVE_PROFILE_ENTITY"
)
data class LastActiveProfileEntity(
    @PrimaryKey
    @ColumnInfo("_id") val id: Long,
    @ColumnInfo("FILTER") val filter: ProfileFilter,
    @ColumnInfo("IS_KIDS_PROFILE") val isKidsProfile: Boolean,
)
