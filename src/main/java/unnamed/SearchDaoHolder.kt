/*
 * Fills local search tables from a remote search source so a paging source can read results for
 * the current query. load picks the page number from the load type and the stored next-page key,
 * then fetches that page. On refresh it first clears the query's old keys and results. Products
 * are synced, and then the next key and positioned result rows are written together in one
 * transaction.
 */
package unnamed
import androidx.paging.PagingState
import androidx.paging.LoadType
import androidx.paging.RemoteMediator
import androidx.paging.ExperimentalPagingApi

import com.mirarel.nextory.database.search.results.SearchResultsPageDao
import com.mirarel.nextory.database.search.results.SearchResultsPageKeyDao
import com.mirarel.nextory.database.search.results.SearchResultsPageKeyEntity
import com.mirarel.nextory.database.search.results.SearchResultsPageEntity
import kotlin.coroutines.cancellation.CancellationException

@OptIn(ExperimentalPagingApi::class)
class SearchDaoHolder(
    val database: SearchSource,
    val resultsDao: SearchResultsPageDao,
    val keyDao: SearchResultsPageKeyDao,
    val itemDao: ProductSyncer,
    val transactionRunner: TransactionRunner,
    val errorReporter: AppLogger,
) : RemoteMediator<Int, Any>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Any>,
    ): MediatorResult {
        val pageSize = state.config.pageSize
        // The query string keys both tables, so each query keeps its own pages and next key.
        val key = database.query as String

        val pageKey = when (loadType) {
            LoadType.REFRESH -> 0
            // Pages only grow forward from page 0, so prepend always reports the end.
            LoadType.PREPEND -> return MediatorResult.Success(true)
            LoadType.APPEND -> {
                // With no stored key for the query, append reports the end without fetching.
                val res = keyDao.getKey(key) ?: return MediatorResult.Success(true)
                res.pageNumber
            }
        }

        return try {
            val page = database.search(pageKey, pageSize).getOrThrow()
            val items = page.products.map { it.toProduct() }
            if (loadType == LoadType.REFRESH) {
                keyDao.deleteKeyByQuery(key)
                resultsDao.deleteSearchResultsByQuery(key)
            }
            if (items.isNotEmpty()) {
                itemDao.syncProducts(items)
                transactionRunner.runInTransaction {
                    // Stores the next page number, e.g. page 2 stores 3, and a missing result
                    // count as 0.
                    keyDao.upsert(SearchResultsPageKeyEntity(key, pageKey + 1, page.resultsCount ?: 0))
                    // Position is page times pageSize plus index, e.g. page 2, size 20, index 3
                    // gives 43, so rows stay ordered across pages.
                    resultsDao.insertAllSearchResults(
                        items.mapIndexed { i, p -> SearchResultsPageEntity(key, p.id, pageKey * pageSize + i) }
                    )
                }
            }
            if (loadType == LoadType.REFRESH) database.onStored()
            // A page shorter than the requested size is the last one
            MediatorResult.Success(items.size < pageSize)
        } catch (e: CancellationException) {
            // Rethrowing cancellation stops the coroutine instead of turning it into an error
            // result.
            throw e
        } catch (e: Exception) {
            errorReporter.logThrowable(e)
            MediatorResult.Error(e)
        }
    }
}
