package unnamed

import com.mirarel.nextory.database.search.history.SearchHistoryEntryDao
import com.mirarel.nextory.database.search.results.SearchResultsPageDao
import com.mirarel.nextory.database.search.results.SearchResultsPageKeyDao
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The search's sources (ViewModelScopeComponent.searchResultsLoader): the search API, the stored
 * result pages and their keys, the product syncer and runner that store fetched products, and the
 * search history ([dao]).
 */
class ServiceHolder3(
    @JvmField val api: SearchApi,
    @JvmField val searchResultsDao: SearchResultsPageDao,
    @JvmField val searchResultsKeyDao: SearchResultsPageKeyDao,
    @JvmField val productSyncer: ProductSyncer,
    @JvmField val dao: SearchHistoryEntryDao,
    @JvmField val transactionRunner: TransactionRunner,
    @JvmField val logger: AppLogger,
)

/** The search repository: its [services] and the dispatcher searches run on. */
class RemoteServiceHolder(
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val services: ServiceHolder3,
    @JvmField val logger: AppLogger,
)
