/*
 * Room row type for SPINE_REGION_ENTITY: a rectangle given by X, Y, WIDTH and HEIGHT for one
 * spine.
 */
package com.mirarel.nextory.database.epub

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * PACKAGE_SPINE_ID is both the primary key and the foreign key, so a spine has at most one region
 * row, and deleting the spine deletes that row.
 */
@Entity(
    tableName = "SPINE_REGION_ENTITY",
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
@Suppress("CanBeParameter", "unused")
data class SpineRegionEntity(

    @PrimaryKey
    @ColumnInfo(name = "PACKAGE_SPINE_ID")
    val packageSpineId: String,

    @ColumnInfo(name = "SPINE_ID")
    val spineId: String,

    @ColumnInfo(name = "PACKAGE_ID")
    val packageId: Long,

    @ColumnInfo(name = "WIDTH")
    val width: Int,

    @ColumnInfo(name = "HEIGHT")
    val height: Int,

    @ColumnInfo(name = "X")
    val x: Int,

    @ColumnInfo(name = "Y")
    val y: Int,
)
