/*
 * Room row type for PACKAGE_ENTITY. It keeps one row per formatId, which the caller supplies
 * rather than Room generating it, and TOC_ID points at its table-of-contents element.
 */
package com.mirarel.nextory.database.epub

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

/**
 * Deleting the referenced TOC element deletes this package, and changing that element's _id
 * rewrites TOC_ID. The unique indices allow one package per PRODUCT_ID and per TOC element, while
 * SQLite still lets several rows keep a NULL TOC_ID.
 */
@Entity(
    tableName = "PACKAGE_ENTITY",
    foreignKeys = [
        ForeignKey(
            entity = TocElementEntity::class,
            parentColumns = ["_id"],
            childColumns = ["TOC_ID"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE,
        )
    ],
    indices = [
        Index(value = ["PRODUCT_ID"], unique = true),
        Index(value = ["TOC_ID"], unique = true)
    ]
)
public data class PackageEntity(
    @ColumnInfo(name = "_id")
    @PrimaryKey
    val formatId: Long,

    @ColumnInfo(name = "PRODUCT_ID")
    val productId: Long,

    @ColumnInfo(name = "CRYPT_KEY")
    val cryptKey: String,

    @ColumnInfo(name = "CRYPT_IV")
    val cryptIv: String,

    @ColumnInfo(name = "TOC_ID")
    val tocId: Long?,

    @ColumnInfo(name = "SLICED_AT")
    val slicedAt: OffsetDateTime?,

    @ColumnInfo(name = "PAGES")
    val pages: Int?,
)
