/*
 * Describes the files of an audio package, each with its start, end, duration, URL, list position
 * and a downloaded flag that AudioFileDao resets. Rows are deleted or re-keyed along with their
 * parent AudioPackageEntity.
 */
package com.mirarel.nextory.database.audio

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

@Entity(tableName = "AUDIO_FILE_ENTITY",
    primaryKeys = ["AUDIO_PACKAGE_ID", "ID_REF"],
    indices = [Index(value = ["POSITION"])],
    foreignKeys = [ForeignKey(
        entity = AudioPackageEntity::class,
        parentColumns = ["_id"],
        childColumns = ["AUDIO_PACKAGE_ID"],
        onDelete = ForeignKey.CASCADE,
        onUpdate = ForeignKey.CASCADE
    )])
data class AudioFileEntity(
    @ColumnInfo(name = "AUDIO_PACKAGE_ID")
    val audioPackageId: Long,
    @ColumnInfo(name = "ID_REF")
    val idRef: String,
    @ColumnInfo(name = "TITLE")
    val title: String,
    @ColumnInfo(name = "START_AT")
    val startAt: Int,
    @ColumnInfo(name = "END_AT")
    val endAt: Int,
    @ColumnInfo(name = "DURATION")
    val duration: Int,
    @ColumnInfo(name = "URL")
    val url: String,
    @ColumnInfo(name = "POSITION")
    val position: Int,
    @ColumnInfo(name = "IS_DOWNLOADED")
    val isDownloaded: Boolean
)
