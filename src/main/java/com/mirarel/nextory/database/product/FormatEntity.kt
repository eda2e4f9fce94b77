/*
 * Room row for one format of a product, keyed by its own id and tied to a product and a publisher
 * through foreign keys. Deleting or re-keying the parent product cascades to its formats. The
 * publisher link has no action, so the publisher row must already exist when a format is written.
 */
package com.mirarel.nextory.database.product

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.mirarel.nextory.database.person.ShortPublisherEntity
import java.time.LocalDate
import unnamed.FormatState
import unnamed.FormatType

/**
 * PRODUCT_ID is indexed, which serves FormatDao's lookups by product and the cascades from
 * ProductEntity.
 */
@Entity(
    tableName = "FORMAT_ENTITY",
    foreignKeys = [
        ForeignKey(
            entity = ProductEntity::class,
            parentColumns = ["_id"],
            childColumns = ["PRODUCT_ID"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = ShortPublisherEntity::class,
            parentColumns = ["_id"],
            childColumns = ["PUBLISHER_ID"]
        )
    ],
)
/**
 * Cover color and both publisher prices may be null; every other column is required on insert.
 * LocalDate and the enum fields are stored through type converters.
 */
data class FormatEntity(
    @PrimaryKey
    @ColumnInfo(name = "_id")
    val id: Int,
    @ColumnInfo("TYPE") val type: FormatType,
    @ColumnInfo("IMAGE_URL") val imageUrl: String,
    @ColumnInfo("PUBLICATION_DATE") val publicationDate: LocalDate,
    @ColumnInfo(name = "PUBLISHER_ID")
    val publisherId: Int,
    @ColumnInfo("COVER_RATIO") val coverRatio: Float,
    @ColumnInfo("COVER_COLOR") val coverColor: String?,
    @ColumnInfo("DURATION") val duration: Int,
    @ColumnInfo("PAGES") val pages: Int,
    @ColumnInfo(
        name = "PRODUCT_ID",
        index = true
    )
    val productId: Int,
    @ColumnInfo("FORMAT_STATE") val state: FormatState,
    @ColumnInfo("IS_FREE") val isFree: Boolean,
    @ColumnInfo("IS_PURCHASED") val isPurchased: Boolean,
    @ColumnInfo("IS_TIME_LIMITED") val isTimeLimited: Boolean,
    @ColumnInfo("PUBLISHER_PRICE") val publisherPrice: Double?,
    @ColumnInfo("PUBLISHER_PRICE_PER_PAGE") val publisherPricePerPage: Double?,
    @ColumnInfo("IS_PREVIEW_ENABLED") val isPreviewEnabled: Boolean,
    @ColumnInfo("READ_AND_LISTEN") val readAndListen: Boolean
)
