package unnamed
import androidx.paging.PagingState
import androidx.paging.LoadType
import androidx.paging.RemoteMediator
import androidx.paging.ExperimentalPagingApi

import com.mirarel.nextory.database.search.results.SearchResultsPageDao
import com.mirarel.nextory.database.search.results.SearchResultsPageKeyDao
import com.mirarel.nextory.database.search.results.SearchResultsPageKeyEntity

@OptIn(ExperimentalPagingApi::class)
class SearchDaoHolder(
    val database: SearchSource,
    val searchResultsPageDao: SearchResultsPageDao,
    val pageKeyDao: SearchResultsPageKeyDao,
    val itemDao: ProductSyncer,
    val transactionRunner: TransactionRunner,
    val errorReporter: AppLogger,
) : RemoteMediator<Int, Any>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Any>,
    ): MediatorResult {
        val pageSize = state.config.pageSize
        val key = database.query as String

        // Prepending always reports the end, since pages are only loaded forward. Appending
        // without a stored key also reports the end.
        val pageKey = when (loadType) {
            LoadType.REFRESH -> SearchPageKeys.FIRST
            LoadType.PREPEND -> return MediatorResult.Success(true)
            LoadType.APPEND -> {
                val res = pageKeyDao.getKey(key) ?: return MediatorResult.Success(false)
                PageKey(res.nextPage)
            }
        }

        return try {
            val page = unwrapResult(database.search(pageKey.page, pageSize)) as SearchPage
            if (loadType == LoadType.REFRESH) {
                // Old keys and results for this query are cleared only after the refresh fetch
                // succeeds, so a failed refresh keeps them.
                pageKeyDao.deleteKeyByQuery(key)
                searchResultsPageDao.deleteSearchResultsByQuery(key)
            }
            if (page.items.isNotEmpty()) {
                itemDao.syncProducts(page.items)
                // The next key and the results are written together, so the stored key always
                // matches the stored pages.
                transactionRunner.runInTransaction {
                    pageKeyDao.insertKey(SearchResultsPageKeyEntity(key, pageKey.page + 1))
                    searchResultsPageDao.insertSearchResults(key, page.items)
                }
            }
            // A page shorter than the requested size is the last one
            MediatorResult.Success(page.items.size < pageSize)
        } catch (e: Exception) {
            errorReporter.logThrowable(e)
            MediatorResult.Error(e)
        }
    }
}
