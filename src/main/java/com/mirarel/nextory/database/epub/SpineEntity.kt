/*
 * Room row type for SPINE_ENTITY: one spine entry keyed by the string PACKAGE_SPINE_ID, the key
 * that smil and region rows hang off. PACKAGE_ID names the owning package, and IS_DOWNLOADED is
 * the flag SpineDao resets.
 */
package com.mirarel.nextory.database.epub

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting the package deletes its spines, and their own CASCADE keys then delete their smil and
 * region rows. The PACKAGE_ID index serves setSpinesNotDownloaded and these cascades.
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
 * Room stores the two Boolean columns as the integers 0 and 1, which is why SpineDao writes 0.
 */
public data class SpineEntity(
    @PrimaryKey
    @ColumnInfo(name = "PACKAGE_SPINE_ID")
    val packageAndSpineId: String,

    @ColumnInfo(name = "SPINE_ID")
    val spineId: String,

    @ColumnInfo(name = "SPINE_HREF")
    val spineHref: String,

    @ColumnInfo(name = "SPINE_URL")
    val spineUrl: String?,

    @ColumnInfo(name = "SPINE_SIZE")
    val spineSize: Int,

    @ColumnInfo(name = "SPINE_MIMETYPE")
    val spineMimetype: String,

    @ColumnInfo(name = "SPINE_OPF_ROOT")
    val spineOpfRoot: String,

    @ColumnInfo(name = "SPINE_RENDITION_LAYOUT")
    val spineRenditionLayout: String,

    @ColumnInfo(name = "SPINE_START_PERCENT")
    val spineStartPercent: Double,

    @ColumnInfo(name = "SPINE_STOP_PERCENT")
    val spineStopPercent: Double,

    @ColumnInfo(name = "PACKAGE_ID")
    val packageId: Long,

    @ColumnInfo(name = "IS_DOWNLOADED")
    val isDownloaded: Boolean,

    @ColumnInfo(name = "IS_SPINE_LINEAR")
    val isSpineLinear: Boolean,

    @ColumnInfo(name = "VIEWPORT_WIDTH")
    val viewportWidth: Int,

    @ColumnInfo(name = "VIEWPORT_HEIGHT")
    val viewportHeight: Int,
)
