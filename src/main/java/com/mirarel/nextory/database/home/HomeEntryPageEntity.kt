/*
 * Room row that places a home entry at a POSITION on one profile's home page. Its UPDATED flag
 * drives the pruning done in HomeEntryPageDao.
 */
package com.mirarel.nextory.database.home

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The key is the profile and entry pair, so each entry sits at most once on a profile's page.
 */
@Entity(tableName = "HOME_ENTRY_PAGE_ENTITY", primaryKeys = ["PROFILE_ID", "ENTRY_ID"])
class HomeEntryPageEntity(
    @ColumnInfo(name = "PROFILE_ID")
    val profileId: Long,
    @ColumnInfo(name = "ENTRY_ID")
    val entryId: Int,
    @ColumnInfo("POSITION") val position: Int,
    @ColumnInfo("UPDATED") val updated: Boolean = true,
) {
    override fun toString(): String {
        return "HomeEntryPageEntity(profileId=$profileId, entryId=$entryId, position=$position, updated=$updated)"
    }

    /**
     * Hashes profileId, entryId, position and updated in that order with multiplier 31.
     */
    override fun hashCode(): Int {
        var result = 31 * profileId.hashCode() + entryId
        result = 31 * result + position
        result = 31 * result + updated.hashCode()
        return result
    }

    /**
     * Two rows are equal when entryId, position and profileId all match.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is HomeEntryPageEntity -> (this.entryId == other.entryId)
                    && (this.position == other.position)
                    && (this.profileId == other.profileId)

            else -> false
        }
    }
}
