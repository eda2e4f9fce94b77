package unnamed

import com.mirarel.nextory.database.library.LibraryFilterDao
import com.mirarel.nextory.database.library.LibraryFilterOptionDao
import com.mirarel.nextory.database.library.LibraryListDao
import com.mirarel.nextory.database.library.LibraryListProductPageDao
import com.mirarel.nextory.database.library.LibraryListProductPageEntity
import com.mirarel.nextory.library.models.LibraryList

/** The stored library lists of LibraryRepositoryImpl, each change in one transaction. */
class LibraryListTransactions(
    private val listDao: LibraryListDao,
    private val filterDao: LibraryFilterDao,
    private val productPageDao: LibraryListProductPageDao,
    private val filterOptionDao: LibraryFilterOptionDao,
    private val runner: TransactionRunner,
) {
    /** Over AppComponent's slot holder: first the list DAO, second the filter DAO, third the product-page DAO, fourth the filter-option DAO, fifth the runner. */
    constructor(slots: LibraryListRepository) : this(slots.first as LibraryListDao, slots.second as LibraryFilterDao, slots.third as LibraryListProductPageDao, slots.fourth as LibraryFilterOptionDao, slots.fifth as TransactionRunner)

    /** Stores page [page] of the profile's lists at positions page * pageSize + index; page 0 replaces all stored lists. */
    suspend fun insertLibraryLists(profileId: Long, lists: List<LibraryList>, page: Int, pageSize: Int) = runner.execute {
        if (page == 0) listDao.deleteAllLibraryLists(profileId)
        listDao.upsertAll(lists.mapIndexed { i, list -> LibraryMappers.toLibraryListEntity(list, profileId, page * pageSize + i) })
    }

    /** A new custom list goes in front of the custom and brand lists (else last); the lists after it move down one. */
    suspend fun updateSystemListPositions(profileId: Long, list: LibraryList) = runner.execute {
        val position = listDao.getPositionBeforeCustomOrBrandSubscriptions(profileId) ?: ((listDao.getLastListIndex(profileId) ?: -1) + 1)
        listDao.incrementPositionStartingFromIndexIncluded(profileId, position)
        listDao.upsert(LibraryMappers.toLibraryListEntity(list, profileId, position))
    }

    suspend fun deleteLibraryListProducts(listId: String, profileId: Long) = runner.execute {
        productPageDao.deleteProductsByLibraryListId(listId)
    }

    /** Rewrites a stored list, keeping its profile and position; an unknown list is not stored. */
    suspend fun updateLibraryList(list: LibraryList) = runner.execute {
        val stored = runCatching { listDao.getLibraryList(list.id).libraryList }.getOrNull() ?: return@execute
        listDao.upsert(LibraryMappers.toLibraryListEntity(list, stored.profileId, stored.position))
    }

    /** Puts [productId] first in list [listId] (the other products move down one). */
    suspend fun addProductToLibraryList(listId: String, productId: Int) = runner.execute {
        productPageDao.shiftAllProductPositionsInList(listId)
        productPageDao.insertAllLibraryListProducts(listOf(LibraryListProductPageEntity(listId, productId, 0)))
    }
}
