/*
 * Defines the bookmark table row, tied by foreign keys to a format and a profile.
 */
package com.mirarel.nextory.database.bookmark

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.mirarel.nextory.database.product.FormatEntity
import com.mirarel.nextory.database.profile.ProfileEntity
import java.time.Instant

/**
 * With CASCADE, deleting a format or profile row also deletes all of its bookmarks, and the index
 * serves lookups by format and spine id together.
 */
@Entity(
    tableName = "BOOKMARK_ENTITY",
    indices = [
        Index(value = ["FORMAT_ID", "SPINE_ID"]),
    ],
    foreignKeys = [
        ForeignKey(
            childColumns = ["FORMAT_ID"],
            entity = FormatEntity::class,
            parentColumns = ["_id"],
            onDelete = ForeignKey.CASCADE,
        ),
        ForeignKey(
            childColumns = ["PROFILE_ID"],
            entity = ProfileEntity::class,
            parentColumns = ["_id"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
)
/**
 * Passing id 0 lets the database assign the autoGenerate key on insert, which
 * BookmarkDao.updateOrInsert relies on. bookmarkId is nullable, and BookmarkDao.delete leaves rows
 * where it is null alone.
 */
data class BookmarkEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    val id: Long,
    @ColumnInfo(name = "BOOKMARK_ID")
    val bookmarkId: Long?,
    @ColumnInfo(name = "FORMAT_ID")
    val formatId: Long,
    @ColumnInfo(name = "PROFILE_ID")
    val profileId: Long,
    @ColumnInfo(name = "SPINE_ID")
    val spineId: String,
    @ColumnInfo(name = "PATH")
    val path: String?,
    @ColumnInfo(name = "POSITION")
    val position: Double?,
    @ColumnInfo(name = "BLURB")
    val blurb: String?,
    @ColumnInfo(name = "ELAPSED_TIME_IN_SPINE")
    val elapsedTimeInSpine: Long?,
    @ColumnInfo(name = "BOOKMARKED_AT")
    val bookmarkedAt: Instant,
    @ColumnInfo(name = "NOTE")
    val note: String?,
)
