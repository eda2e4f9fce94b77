package com.mirarel.nextory.database.library

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant
import unnamed.LibraryListType2

/**
 * Positions are kept per profile by the shift queries.
 */
@Entity(tableName = "LIBRARY_LIST_ENTITY")
class LibraryListEntity(
    @ColumnInfo("_id")
    @PrimaryKey
    val id: String,
    val position: Int,
    val name: String,
    @ColumnInfo("PROFILE_ID")
    val profileId: Long,
    @ColumnInfo("AVAILABLE_OFFLINE")
    val isAvailableOffline: Boolean,
    val editable: Boolean,
    val deletable: Boolean,
    val isContentFrozen: Boolean,
    val type: LibraryListType2,
    val bookCount: Int,
    val createdDate: Instant,
    val coverImages: List<String?>,
    val lastEditionDate: Instant?,
    @ColumnInfo("SERIES_ID")
    val seriesId: Int?,
    @ColumnInfo("SERIES_TITLE")
    val seriesTitle: String?,
) {
    override fun toString(): String {
        return "LibraryListEntity(id=$id, position=$position, name=$name, profileId=$profileId, isAvailableOffline=$isAvailableOffline, editable=$editable, deletable=$deletable, isContentFrozen=$isContentFrozen, type=$type, bookCount=$bookCount, createdDate=$createdDate, coverImages=$coverImages, lastEditionDate=$lastEditionDate, seriesId=$seriesId, seriesTitle=$seriesTitle)"
    }

    /**
     * Includes all fields, the list included, so a change to position or coverImages also changes
     * the hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + position
        result = 31 * result + name.hashCode()
        result = 31 * result + profileId.hashCode()
        result = 31 * result + isAvailableOffline.hashCode()
        result = 31 * result + editable.hashCode()
        result = 31 * result + deletable.hashCode()
        result = 31 * result + isContentFrozen.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + bookCount
        result = 31 * result + createdDate.hashCode()
        result = 31 * result + coverImages.hashCode()
        result = 31 * result + (lastEditionDate?.hashCode() ?: 0)
        result = 31 * result + (seriesId?.hashCode() ?: 0)
        result = 31 * result + (seriesTitle?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is LibraryListEntity -> (this.id == other.id)
                    && (this.position == other.position)
                    && (this.name == other.name)
                    && (this.profileId == other.profileId)
                    && (this.isAvailableOffline == other.isAvailableOffline)
                    && (this.editable == other.editable)
                    && (this.deletable == other.deletable)
                    && (this.isContentFrozen == other.isContentFrozen)
                    && (this.type == other.type)
                    && (this.bookCount == other.bookCount)
                    && (this.createdDate == other.createdDate)
                    && (this.coverImages == other.coverImages)
                    && (this.lastEditionDate == other.lastEditionDate)
                    && (this.seriesId == other.seriesId)
                    && (this.seriesTitle == other.seriesTitle)

            else -> false
        }
    }
}
