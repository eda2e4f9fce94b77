/*
 * Records at most one audio package per format. The primary key _id is also a foreign key to
 * FormatEntity, so a package needs an existing format and is deleted or re-keyed with it. That
 * change then cascades to its files and keys.
 */
package com.mirarel.nextory.database.audio

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.mirarel.nextory.database.product.FormatEntity
import java.time.OffsetDateTime

@Entity(tableName = "AUDIO_PACKAGE_ENTITY",
    foreignKeys = [ForeignKey(
        entity = FormatEntity::class,
        parentColumns = ["_id"],
        childColumns = ["_id"],
        onDelete = ForeignKey.CASCADE,
        onUpdate = ForeignKey.CASCADE
    )])
data class AudioPackageEntity(
    @PrimaryKey
    @ColumnInfo(name = "_id")
    val formatId: Long,
    @ColumnInfo(name = "PRODUCT_ID")
    val productId: Long,
    @ColumnInfo(name = "DURATION")
    val duration: Int,
    @ColumnInfo(name = "IS_PREVIEW")
    val isPreview: Boolean,
    @ColumnInfo(name = "SLICED_AT")
    val slicedAt: OffsetDateTime?
)
