/*
 * Room entity holding one profile's state for one product: whether it is in the library, completed
 * or ongoing, plus a pending action and a referral URL. Rows are keyed by profile and product, and
 * disappear when either parent row is deleted.
 */
package com.mirarel.nextory.database.product

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.mirarel.nextory.database.profile.ProfileEntity
import unnamed.PendingAction

/**
 * Both foreign keys cascade on delete, so removing a profile or a product also removes its rows
 * here. Each key column has its own index, which keeps lookups by either id fast.
 */
@Entity(
    tableName = "PROFILE_PRODUCT_ENTITY",
    primaryKeys = ["PROFILE_ID", "PRODUCT_ID"],
    foreignKeys = [
        ForeignKey(
            entity = ProfileEntity::class,
            parentColumns = ["_id"],
            childColumns = ["PROFILE_ID"],
            onDelete = ForeignKey.CASCADE,
        ),

        ForeignKey(
            entity = ProductEntity::class,
            parentColumns = ["_id"],
            childColumns = ["PRODUCT_ID"],
            onDelete = ForeignKey.CASCADE,
        )
    ],
    indices = [Index(value = ["PROFILE_ID"]), Index(value = ["PRODUCT_ID"]),]
)
/**
 * The DAO's review query matches PENDING_ACTION against 'RequestReview' and
 * 'RequestRecommendations', so PendingAction must be stored as its name. Storing it any other way
 * would stop that query from matching.
 */
data class ProfileProductEntity (
    @ColumnInfo(name = "PROFILE_ID")
    val profileId: Long,

    @ColumnInfo(name = "PRODUCT_ID")
    val productId: Int,

    @ColumnInfo(name = "IN_LIBRARY")
    val inLibrary: Boolean,

    @ColumnInfo(name = "IS_COMPLETED")
    val isCompleted: Boolean,

    @ColumnInfo(name = "IS_ONGOING")
    val isOnGoing: Boolean,

    @ColumnInfo(name = "PENDING_ACTION")
    val pendingAction: PendingAction,

    @ColumnInfo(name = "REFERRAL_URL")
    val referralUrl: String?,
)
