/*
 * Room row that links one profile's home entry to a product at a POSITION. Its UPDATED flag is
 * what the DAO queries sort and prune by.
 */
package com.mirarel.nextory.database.home

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * With this composite key a product appears at most once per entry and profile, so saving the same
 * triple again targets the same row.
 */
@Entity(
    tableName = "HOME_ENTRY_LIST_PAGE_ENTITY",
    primaryKeys = ["PROFILE_ID", "ENTRY_ID", "PRODUCT_ID"]
)
class HomeEntryListPageEntity(
    @ColumnInfo(name = "ENTRY_ID")
    val entryId: Int,
    @ColumnInfo(name = "PRODUCT_ID")
    val productId: Int,
    @ColumnInfo("POSITION") val position: Int,
    @ColumnInfo(name = "PROFILE_ID")
    val profileId: Long,
    @ColumnInfo("UPDATED") val updated: Boolean = true,
) {
    override fun toString(): String {
        return "HomeEntryListPageEntity(profileId=$profileId, entryId=$entryId, productId=$productId, position=$position, updated=$updated)"
    }

    /**
     * Combines profileId, entryId, productId, position and updated with multiplier 31. profileId
     * is a Long, so its hash folds its high and low 32 bits together.
     */
    override fun hashCode(): Int {
        var result = 31 * profileId.hashCode() + entryId
        result = 31 * result + productId
        result = 31 * result + position
        result = 31 * result + updated.hashCode()
        return result
    }

    /**
     * Two rows are equal when profileId, entryId, productId and position all match.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is HomeEntryListPageEntity -> this.profileId == other.profileId
                    && this.entryId == other.entryId
                    && this.productId == other.productId
                    && this.position == other.position


            else -> false
        }
    }


}
