/*
 * Room row holding one integer value for each profile and KPI type.
 */
package com.mirarel.nextory.database.readingdiary

import androidx.room.ColumnInfo
import androidx.room.Entity
import unnamed.KpiType

/**
 * The composite key keeps at most one value for each KPI type of a profile.
 */
@Entity(
    tableName = "READING_KPI_ENTITY",
    primaryKeys = ["PROFILE_ID", "TYPE"]
)
data class ReadingKpiEntity(
    @ColumnInfo(name = "PROFILE_ID") val profileId: Long,
    @ColumnInfo(name = "TYPE") val type: KpiType,
    @ColumnInfo(name = "VALUE") val value: Int
)
