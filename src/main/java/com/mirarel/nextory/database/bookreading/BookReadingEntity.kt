/*
 * Defines the reading-position row kept for each format and profile, removed along with either
 * parent through cascading foreign keys.
 */
package com.mirarel.nextory.database.bookreading

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import com.mirarel.nextory.database.product.FormatEntity
import com.mirarel.nextory.database.profile.ProfileEntity
import java.time.Instant

/**
 * The composite primary key of FORMAT_ID and PROFILE_ID allows exactly one row per profile and
 * format, so the same profile and format always map onto the same key.
 */
@Entity(
    tableName = "BOOK_READING_ENTITY",
    primaryKeys = ["FORMAT_ID","PROFILE_ID"],
    foreignKeys = [
        ForeignKey(
            childColumns = ["FORMAT_ID"],
            entity = FormatEntity::class,
            parentColumns = ["_id"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            childColumns = ["PROFILE_ID"],
            entity = ProfileEntity::class,
            parentColumns = ["_id"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * Only progress and reachedAt are required; the other location fields are nullable.
 */
data class BookReadingEntity(
    @ColumnInfo("FORMAT_ID")
    val formatId: Long,
    @ColumnInfo("PROFILE_ID")
    val profileId: Long,
    @ColumnInfo(name = "ELAPSED_TIME")
    val elapsedTime: Int?,
    @ColumnInfo(name = "PAGE_NUMBER")
    val pageNumber: Int?,
    @ColumnInfo("CFI_LINK")
    val cfiLink: String?,
    @ColumnInfo(name = "ID_REF")
    val idRef: String?,
    @ColumnInfo("PROGRESS")
    val progress: Double,
    @ColumnInfo("REACHED_AT")
    val reachedAt: Instant
)
