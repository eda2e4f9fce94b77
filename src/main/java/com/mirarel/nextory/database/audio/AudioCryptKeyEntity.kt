/*
 * Holds keys tied to an audio package, each with the URL it applies to. The foreign key cascades,
 * so deleting or re-keying a package deletes or updates its keys. The AUDIO_PACKAGE_ID index
 * serves that cascade and the delete-by-package query.
 */
package com.mirarel.nextory.database.audio

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "AUDIO_CRYPT_KEY_ENTITY",
    indices = [Index(value = ["AUDIO_PACKAGE_ID"])],
    foreignKeys = [ForeignKey(
        entity = AudioPackageEntity::class,
        parentColumns = ["_id"],
        childColumns = ["AUDIO_PACKAGE_ID"],
        onDelete = ForeignKey.CASCADE,
        onUpdate = ForeignKey.CASCADE
    )])
data class AudioCryptKeyEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    val id: Long,
    @ColumnInfo(name = "AUDIO_PACKAGE_ID")
    val audioPackageId: Long,
    @ColumnInfo(name = "KEY")
    val key: String,
    @ColumnInfo(name = "URL")
    val url: String
)
