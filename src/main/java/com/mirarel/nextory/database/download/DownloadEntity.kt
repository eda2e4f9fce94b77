/*
 * Defines the Room row for one download of one format by one profile, holding its progress,
 * status, timing, storage directory, size and failure details.
 */
package com.mirarel.nextory.database.download

import androidx.room.ColumnInfo
import androidx.room.Entity

import java.time.Instant

import unnamed.DownloadStatus
import unnamed.FailureReason

/**
 * Under the composite key, the same format for a second profile is a separate row, while a given
 * format and profile pair has one row. The id property is the FORMAT_ID column, not a separate
 * download id.
 */
@Entity(tableName = "DOWNLOAD_ENTITY", primaryKeys = ["FORMAT_ID", "PROFILE_ID"])
data class DownloadEntity(
    @ColumnInfo(name = "FORMAT_ID")
    val id: Long,
    @ColumnInfo(name = "PRODUCT_ID")
    val productId: Long,
    @ColumnInfo(name = "PROFILE_ID")
    val profileId: Long,
    @ColumnInfo("PROGRESS") val progress: Float,
    @ColumnInfo("STATUS") val status: DownloadStatus,
    @ColumnInfo(name = "START_TIME")
    val startTime: Instant,
    @ColumnInfo("UPDATE_TIME") val updateTime: Instant,
    @ColumnInfo("DIRECTORY") val directory: String,
    @ColumnInfo("NOTIFICATION_ID") val notificationId: Int?,
    @ColumnInfo("SIZE") val size: Long,
    @ColumnInfo(name = "FAILURE_REASON")
    val failureReason: FailureReason,
    @ColumnInfo("IGNORE_REQUIREMENTS") val ignoreRequirements: Boolean
)
