/*
 * Join table that links products to authors many to many. The composite key on both ids allows
 * each pair only once, and deleting either the product or the author cascades to drop the link.
 */
package com.mirarel.nextory.database.product

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.mirarel.nextory.database.person.ShortAuthorEntity

/**
 * The AUTHOR_ID index lets a cascade from a deleted author find its link rows without scanning the
 * whole table.
 */
@Entity(
    tableName = "PRODUCT_AUTHOR_ENTITY",
    primaryKeys = ["PRODUCT_ID", "AUTHOR_ID"],
    foreignKeys = [
        ForeignKey(
            entity = ProductEntity::class,
            parentColumns = ["_id"],
            childColumns = ["PRODUCT_ID"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = ShortAuthorEntity::class,
            parentColumns = ["_id"],
            childColumns = ["AUTHOR_ID"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("PRODUCT_ID"), Index("AUTHOR_ID")]
)
data class ProductAuthorEntity(
    @ColumnInfo(name = "PRODUCT_ID")
    val productId: Long,
    @ColumnInfo(name = "AUTHOR_ID")
    val authorId: Long
)
