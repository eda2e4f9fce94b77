/*
 * Stores one page of search results for a query: each item gets a position across all pages, the
 * key row records the next page and the total count, then the result rows are inserted.
 */
package unnamed

import com.mirarel.nextory.database.search.results.SearchResultsPageEntity
import com.mirarel.nextory.database.search.results.SearchResultsPageKeyEntity

class SaveSearchResultsPageLambda(private val page: PageData, private val query: String, private val key: InitializeAction,private val repository: SearchDaoHolder,private val pageSize: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val items = ArrayList<SearchResultsPageEntity>()
        page.items.forEachIndexed { index, item ->
            items.add(SearchResultsPageEntity(query, item.id, key.page * pageSize + index))
        }
        repository.keyDao.upsert(SearchResultsPageKeyEntity(query, key.page + 1, page.totalCount))
        return repository.resultsDao.insertAllSearchResults(items)
    }
}
