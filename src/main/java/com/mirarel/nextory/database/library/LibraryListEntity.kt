/*
 * Room row for one library list of a profile. It holds the list's POSITION in the ordering, its
 * type, its editing, deleting, freezing and offline flags, its book count, dates, cover images and
 * optional series fields. CurrentProfileLibraryListsView embeds it, and LibraryListDao reads it
 * and shifts its POSITION column. Instant, List<String> and LibraryListType are not SQLite column
 * types, so Room needs type converters on the database to store them.
 */
package com.mirarel.nextory.database.library

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant
import com.mirarel.nextory.models.library.LibraryListType

/**
 * Keyed by a string _id. POSITION has no unique constraint, so shifting positions one by one in
 * the DAO never breaks a constraint midway.
 */
@Entity(tableName = "LIBRARY_LIST_ENTITY")
class LibraryListEntity(
    @ColumnInfo("_id")
    @PrimaryKey
    val id: String,
    @ColumnInfo("POSITION") val position: Int,
    @ColumnInfo("NAME") val name: String,
    @ColumnInfo("PROFILE_ID")
    val profileId: Long,
    @ColumnInfo(name = "IS_AVAILABLE_OFFLINE")
    val isAvailableOffline: Boolean,
    @ColumnInfo("IS_EDITABLE") val editable: Boolean,
    @ColumnInfo("IS_DELETABLE") val deletable: Boolean,
    @ColumnInfo("IS_CONTENT_FROZEN") val isContentFrozen: Boolean,
    @ColumnInfo("TYPE") val type: LibraryListType,
    @ColumnInfo("BOOK_COUNT") val bookCount: Int,
    @ColumnInfo("CREATED_DATE") val createdDate: Instant,
    @ColumnInfo("COVER_IMAGES") val coverImages: List<String>,
    @ColumnInfo("LAST_EDITION_DATE") val lastEditionDate: Instant?,
    @ColumnInfo("SERIES_ID")
    val seriesId: Int?,
    @ColumnInfo("SERIES_TITLE")
    val seriesTitle: String?,
) {
    override fun toString(): String {
        return "LibraryListEntity(id=$id, position=$position, name=$name, profileId=$profileId, isAvailableOffline=$isAvailableOffline, editable=$editable, deletable=$deletable, isContentFrozen=$isContentFrozen, type=$type, bookCount=$bookCount, createdDate=$createdDate, coverImages=$coverImages, lastEditionDate=$lastEditionDate, seriesId=$seriesId, seriesTitle=$seriesTitle)"
    }

    /**
     * Folds all fifteen fields with multiplier 31 in declaration order. Nullable fields contribute
     * 0 when null, and coverImages hashes by its elements.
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

    /**
     * Returns true only when all fifteen fields match. coverImages is compared by content and
     * order, so the same covers in another order make two rows differ.
     */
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
