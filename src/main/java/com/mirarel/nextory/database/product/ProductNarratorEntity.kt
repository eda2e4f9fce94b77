/*
 * Join table that links products to narrators many to many. The composite key on both ids allows
 * each pair only once, and deleting either the product or the narrator cascades to drop the link.
 */
package com.mirarel.nextory.database.product

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.mirarel.nextory.database.person.ShortNarratorEntity

/**
 * The NARRATOR_ID index lets a cascade from a deleted narrator find its link rows without scanning
 * the whole table.
 */
@Entity(
    tableName = "PRODUCT_NARRATOR_ENTITY",
    primaryKeys = ["PRODUCT_ID", "NARRATOR_ID"],
    foreignKeys = [
        ForeignKey(
            entity = ProductEntity::class,
            parentColumns = ["_id"],
            childColumns = ["PRODUCT_ID"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = ShortNarratorEntity::class,
            parentColumns = ["_id"],
            childColumns = ["NARRATOR_ID"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("PRODUCT_ID"), Index("NARRATOR_ID")]
)
data class ProductNarratorEntity(
    @ColumnInfo(name = "PRODUCT_ID")
    val productId: Long,
    @ColumnInfo(name = "NARRATOR_ID")
    val narratorId: Long
)
