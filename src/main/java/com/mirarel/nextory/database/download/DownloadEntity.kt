package com.mirarel.nextory.database.download

import androidx.room.ColumnInfo
import androidx.room.Entity

import java.time.Instant

import unnamed.DownloadStatus
import unnamed.FailureReason

/**
 * The composite key lets each profile keep its own row for a shared format; inserting a second row
 * for the same format and profile clashes on this key.
 */
@Entity(tableName = "DOWNLOAD_ENTITY", primaryKeys = ["FORMAT_ID", "PROFILE_ID"])
data class DownloadEntity(
    @ColumnInfo(name = "FORMAT_ID")
    val id: Long,
    @ColumnInfo(name = "PRODUCT_ID")
    val productId: Long,
    @ColumnInfo(name = "PROFILE_ID")
    val profileId: Long,
    val progress: Float,
    val status: DownloadStatus,
    @ColumnInfo(name = "START_TIME")
    val startTime: Instant,
    val updateTime: Instant,
    val directory: String,
    val notificationId: Int?,
    val size: Long,
    @ColumnInfo(name = "FAILURE_REASON")
    val failureReason: FailureReason,
    val ignoreRequirements: Boolean
)
