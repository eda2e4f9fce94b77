/*
 * Reading progress for one profile and format pair, which is the primary key. Each row also
 * records the product and whether it is the profile's latest format of that product.
 */
package com.mirarel.nextory.database.product

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.mirarel.nextory.database.profile.ProfileEntity

/**
 * Deleting a profile removes its progress rows. The product and format links have no delete
 * action, so a product or format stays referenced while progress rows point at it.
 */
@Entity(
    tableName = "FORMAT_READING_PROGRESS_ENTITY",
    foreignKeys = [
        ForeignKey(
            entity = ProfileEntity::class,
            parentColumns = ["_id"],
            childColumns = ["PROFILE_ID"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = ProductEntity::class,
            parentColumns = ["_id"],
            childColumns = ["PRODUCT_ID"]
        ),
        ForeignKey(
            entity = FormatEntity::class,
            parentColumns = ["_id"],
            childColumns = ["FORMAT_ID"]
        )
    ],
    primaryKeys = ["PROFILE_ID", "FORMAT_ID"],
    indices = [
        Index("PROFILE_ID"),
        Index("FORMAT_ID")
    ]
)
/**
 * Percentage and ojdLink are optional. IS_LATEST is rewritten by
 * FormatReadingProgressDao.updateLatestProductFormat.
 */
data class FormatReadingProgressEntity(
    @ColumnInfo(name = "PROFILE_ID")
    val profileId: Long,
    @ColumnInfo(name = "PRODUCT_ID")
    val productId: Int,
    @ColumnInfo(name = "FORMAT_ID")
    val formatId: Int,
    @ColumnInfo(name = "IS_LATEST")
    val isLatest: Boolean,
    @ColumnInfo("PERCENTAGE") val percentage: Double?,
    @ColumnInfo("OJD_LINK") val ojdLink: String?
)
