package com.mirarel.nextory.database.search.results

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One paging state per query, holding the last page number and the result count.
 */
@Entity(tableName = "SEARCH_RESULTS_PAGE_KEY_ENTITY")
data class SearchResultsPageKeyEntity(
    @PrimaryKey val query: String,
    val pageNumber: Int,
    val resultsCount: Int
)
