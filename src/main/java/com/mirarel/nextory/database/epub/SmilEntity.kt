/*
 * Room row type for SPINE_SMIL_ENTITY. Each row holds a text source, an audio source and clip
 * bounds, and is attached to one spine row through PACKAGE_SPINE_ID.
 */
package com.mirarel.nextory.database.epub

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Only PACKAGE_SPINE_ID is a foreign key, so deleting its spine deletes this row. SPINE_ID and
 * PACKAGE_ID are plain copies that the database does not check, and the index keeps the cascade
 * from scanning the whole table.
 */
@Entity(
    tableName = "SPINE_SMIL_ENTITY",
    foreignKeys = [
        ForeignKey(
            entity = SpineEntity::class,
            parentColumns = ["PACKAGE_SPINE_ID"],
            childColumns = ["PACKAGE_SPINE_ID"],
            onDelete = ForeignKey.CASCADE,
        )
    ],
    indices = [
        Index("PACKAGE_SPINE_ID")
    ]
)
public data class SmilEntity(
    @PrimaryKey
    @ColumnInfo(name = "SMIL_ID")
    val id: String,

    @ColumnInfo(name = "PACKAGE_SPINE_ID")
    val packageSpineId: String,

    @ColumnInfo(name = "SPINE_ID")
    val spineId: String,

    @ColumnInfo(name = "PACKAGE_ID")
    val packageId: Long,

    @ColumnInfo(name = "TEXT_SRC")
    val textSrc: String,

    @ColumnInfo(name = "AUDIO_SRC")
    val audioSrc: String,

    @ColumnInfo(name = "CLIP_START")
    val clipStart: Int,

    @ColumnInfo(name = "CLIP_END")
    val clipEnd: Int,

    @ColumnInfo(name = "CLIP_DURATION")
    val duration: Int,
)
