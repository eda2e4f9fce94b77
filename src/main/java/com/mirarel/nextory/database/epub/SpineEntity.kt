package com.mirarel.nextory.database.epub

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting a package cascades to its spines and, through them, to their SMIL and region rows.
 */
@Entity(
    tableName = "SPINE_ENTITY",
    foreignKeys = [
        ForeignKey(
            entity = PackageEntity::class,
            parentColumns = ["_id"],
            childColumns = ["PACKAGE_ID"],
            onDelete = ForeignKey.CASCADE,
        )
    ],
    indices = [
        Index("PACKAGE_ID"),
        Index("PACKAGE_SPINE_ID")
    ]
)
/**
 * The key is a string, separate from SPINE_ID, so the same SPINE_ID may appear under different
 * packages. The PACKAGE_SPINE_ID index repeats what the primary key already indexes.
 */
public data class SpineEntity(
    @PrimaryKey
    @ColumnInfo(name = "PACKAGE_SPINE_ID")
    val packageAndSpineId: String,

    @ColumnInfo(name = "SPINE_ID")
    val spineId: String,

    @ColumnInfo(name = "ITEM_HREF")
    val spineHref: String,

    @ColumnInfo(name = "ITEM_URL")
    val spineUrl: String?,

    @ColumnInfo(name = "ITEM_SIZE")
    val spineSize: Int,

    @ColumnInfo(name = "ITEM_MEDIA_TYPE")
    val spineMimetype: String,

    @ColumnInfo(name = "ITEM_OPF_ROOT")
    val spineOpfRoot: String,

    @ColumnInfo(name = "ITEM_RENDITION")
    val spineRenditionLayout: String,

    @ColumnInfo(name = "START_PERCENT")
    val spineStartPercent: Double,

    @ColumnInfo(name = "STOP_PERCENT")
    val spineStopPercent: Double,

    @ColumnInfo(name = "PACKAGE_ID")
    val packageId: Long,

    @ColumnInfo(name = "IS_DOWNLOADED")
    val isDownloaded: Boolean,

    @ColumnInfo(name = "SPINE_IS_LINEAR")
    val isSpineLinear: Boolean,

    @ColumnInfo(name = "SPINE_VIEWPORT_WIDTH")
    val viewportWidth: Int,

    @ColumnInfo(name = "SPINE_VIEWPORT_HEIGHT")
    val viewportHeight: Int,
)
