/*
 * Room row recording that a profile searched a query text at an instant. The table and column
 * names are constants, so the annotations and the DAO's SQL strings name the same identifiers.
 */
package com.mirarel.nextory.database.search.history

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import com.mirarel.nextory.database.profile.ProfileEntity
import java.time.Instant

/**
 * Deleting a profile cascades to its history. The composite key keeps one row per query text, so
 * how a repeated search is stored depends on the insert's conflict strategy.
 */
@Entity(
    tableName = SearchHistoryEntryEntity.TableName,
    foreignKeys = [
        ForeignKey(
            entity = ProfileEntity::class,
            parentColumns = ["_id"],
            childColumns = [SearchHistoryEntryEntity.Column.ProfileId],
            onDelete = ForeignKey.CASCADE
        )
    ],
    primaryKeys = [
        SearchHistoryEntryEntity.Column.ProfileId,
        SearchHistoryEntryEntity.Column.Query
    ]
)
data class SearchHistoryEntryEntity(
    @ColumnInfo(name = Column.ProfileId) val profileId: Long,
    @ColumnInfo(name = Column.Query) val query: String,
    @ColumnInfo(name = Column.SearchedAt) val searchedAt: Instant
) {
    internal object Column {
        const val ProfileId = "profile_id"
        const val Query = "query"
        const val SearchedAt = "searched_at"
    }

    companion object {
        const val TableName = "SEARCH_HISTORY_ENTRY_ENTITY"
    }
}
