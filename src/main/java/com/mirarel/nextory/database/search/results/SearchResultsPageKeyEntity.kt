/*
 * Room row storing, for each query text, a page number and a results count.
 */
package com.mirarel.nextory.database.search.results

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SEARCH_RESULTS_PAGE_KEY_ENTITY")
data class SearchResultsPageKeyEntity(
    @PrimaryKey @ColumnInfo("QUERY") val query: String,
    @ColumnInfo("PAGE_NUMBER") val pageNumber: Int,
    @ColumnInfo("RESULTS_COUNT") val resultsCount: Int
)
