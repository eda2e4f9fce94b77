package unnamed

import com.mirarel.nextory.database.home.HomeEntryDao
import com.mirarel.nextory.database.home.HomeEntryListPageDao
import com.mirarel.nextory.database.home.HomeEntryPageDao
import com.mirarel.nextory.database.profile.ProfileDao
import androidx.paging.Pager
import androidx.paging.PagingConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Most injected collaborators are held here but unused by the method shown; only homeEntryDao is
 * read.
 */
class HomeEntryRepository(
    internal val dispatcher: CoroutineDispatcher,
    internal val homeCardApi: HomeEntriesApi,
    internal val productApi: ProductApi,
    private val cardRepository: ProductRepository,
    internal val errorReporter: AppLogger,
    internal val homeEntryDao: HomeEntryDao,
    internal val homeEntryPageDao: HomeEntryPageDao,
    internal val profileDao: ProfileDao,
    internal val localStore: ProductSyncer,
    internal val homeEntryListPageDao: HomeEntryListPageDao,
    internal val transactionRunner: TransactionRunner,
) {
    /**
     * Returns null when the DAO has no simplified entry for this id; otherwise it keeps only the
     * id and title from the stored row.
     */
    /** The home entry table the card pages are kept in (DispatchTask 3). */
    internal val cardCache get() = homeEntryDao

    suspend fun loadSimplifiedHomeEntry(id: Int): HomeEntryItem? =
        homeEntryDao.getSimplifiedHomeEntry(id)?.let { HomeEntryItem(it.id, it.title) }

    /** The home feed's entries page by page from the API (DispatchTask 3 builds each page source). */
    @Suppress("UNCHECKED_CAST")
    fun homeEntries() = Pager(PagingConfig(10), null, DispatchTask(this, 3) as () -> PagingLoader).flow

    /** The limited home entries with their downloaded formats (the car browse tree's home rows). */
    fun observeLimitedHomeEntries() = homeEntryDao.observeLimitedHomeEntries()
        .map { m -> m.orEmpty().map { (e, f) -> HomeEntryItem(e.id, e.title) to f } }.flowOn(dispatcher)
}
