/*
 * Room DAO for the paging key kept for each query text. Both the one-shot read and the observed
 * read return null when no key is stored.
 */
package com.mirarel.nextory.database.search.results

import androidx.room.Dao
import androidx.room.Query
import com.mirarel.nextory.database.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SearchResultsPageKeyDao : BaseDao<SearchResultsPageKeyEntity>() {

    @Query("SELECT * FROM SEARCH_RESULTS_PAGE_KEY_ENTITY WHERE \"QUERY\" = :query")
    abstract suspend fun getKey(query: String): SearchResultsPageKeyEntity?

    @Query("SELECT * FROM SEARCH_RESULTS_PAGE_KEY_ENTITY WHERE \"QUERY\" = :query")
    abstract fun observeKey(query: String): Flow<SearchResultsPageKeyEntity?>

    /**
     * The query is the primary key, so this returns 1 when a key existed and 0 otherwise.
     */
    @Query("DELETE FROM SEARCH_RESULTS_PAGE_KEY_ENTITY WHERE \"QUERY\" = :query")
    abstract suspend fun deleteKeyByQuery(query: String): Int

    /**
     * Clears the keys of every query and is not a suspend function.
     */
    @Query("DELETE FROM SEARCH_RESULTS_PAGE_KEY_ENTITY")
    abstract fun clearAllPageKeys()
}
