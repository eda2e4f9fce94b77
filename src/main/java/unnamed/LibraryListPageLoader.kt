package unnamed

import com.mirarel.nextory.database.library.LibraryFilterDao
import com.mirarel.nextory.database.library.LibraryListProductPageDao
import com.mirarel.nextory.database.library.LibraryListProductPageKeyDao
import com.mirarel.nextory.models.library.LibraryListType

/** Loads the first page of a library list from the API and stores it in place of the old pages. */
class LibraryListPageLoader(
    private val api: LibraryApi,
    private val filterDao: LibraryFilterDao,
    private val pageKeyDao: LibraryListProductPageKeyDao,
    private val pageDao: LibraryListProductPageDao,
    private val productSyncer: ProductSyncer,
    private val transactionRunner: TransactionRunner,
) {
    suspend fun load(listId: String, listType: LibraryListType, pageSize: Int) {
        // The list's saved filters are applied, as LibraryFilterLoader does.
        val filters = LibraryMappers.selectedFilterSummaries(filterDao.getFiltersWithOptionsForListId(listId)) as Map<String, String>
        val page = api.getListProducts(listType.value, listId, 0, pageSize, filters).toResultWrapper(null).unwrap()
        SyncPersistenceLambda(pageDao, pageKeyDao, productSyncer, transactionRunner)(PagingRequest(listId, 0, pageSize), page)
    }
}
