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
 * Deleting or re-keying a product cascades to its formats; the publisher key has no cascade and
 * blocks deletes.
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
internal data class FormatEntity(
    @PrimaryKey
    @ColumnInfo(name = "_id")
    val id: Int,
    val type: FormatType,
    val imageUrl: String,
    val publicationDate: LocalDate,
    @ColumnInfo(name = "PUBLISHER_ID")
    val publisherId: Int,
    val coverRatio: Float,
    val coverColor: String?,
    val duration: Int,
    val pages: Int,
    @ColumnInfo(
        name = "PRODUCT_ID",
        index = true
    )
    val productId: Int,
    val state: FormatState,
    val isFree: Boolean,
    val isPurchased: Boolean,
    val isTimeLimited: Boolean,
    val publisherPrice: Double?,
    val publisherPricePerPage: Double?,
    val isPreviewEnabled: Boolean,
    val readAndListen: Boolean
)
