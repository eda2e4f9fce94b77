/*
 * Room row placing one product at a position in one query's cached results. The composite key
 * allows each product once per query.
 */
package com.mirarel.nextory.database.search.results

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

@Entity(
    tableName = "SEARCH_RESULTS_PAGE_ENTITY",
    indices = [Index("PRODUCT_ID")],
    primaryKeys = ["QUERY", "PRODUCT_ID"]
)
data class SearchResultsPageEntity(
    @ColumnInfo(name = "QUERY")
    val query: String,
    @ColumnInfo(name = "PRODUCT_ID")
    val productId: Int,
    @ColumnInfo(name = "POSITION")
    val position: Int
)
