/*
 * Repository that keeps library lists, list memberships and filter options in local DAOs in step
 * with the library backend. Reads go to the DAOs first and reach the backend through libraryApi
 * when forced or when nothing is stored; responses are turned into models by LibraryMappers and
 * written back through transactionScope or a DAO. List changes all end in saveLibraryList, which
 * hands them to transactionScope.updateLibraryList. updateProductLists changes a product's stored
 * flag before its backend call, restores it if the call fails, and only then patches list counts
 * and covers. The paging flow reads lists from the DAO, and its mediator refetches them on a
 * refresh.
 */
package unnamed

import com.mirarel.nextory.library.models.LibraryList

import com.mirarel.nextory.database.library.LibraryFilterDao
import com.mirarel.nextory.database.library.LibraryFilterOptionDao
import com.mirarel.nextory.library.models.LibraryFilterOption
import com.mirarel.nextory.database.library.LibraryListDao
import com.mirarel.nextory.database.library.LibraryListPageKeyDao
import com.mirarel.nextory.database.library.LibraryListProductPageDao
import com.mirarel.nextory.database.library.LibraryListProductPageEntity
import com.mirarel.nextory.database.library.LibraryListProductPageKeyDao
import com.mirarel.nextory.database.product.ProfileProductDao
import com.mirarel.nextory.library.network.models.CustomListsOperationBody
import com.mirarel.nextory.models.library.FailedToAddProductToListException
import com.mirarel.nextory.models.library.FailedToRemoveProductFromListException
import com.mirarel.nextory.models.library.LibraryException
import com.mirarel.nextory.models.library.LibraryListType
import com.mirarel.nextory.models.library.SystemListNotFoundException
import com.mirarel.nextory.network.library.CreateCustomListBody
import com.mirarel.nextory.network.library.DeleteProductFromListBody
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.mirarel.nextory.database.product.ProfileProductEntity
import org.mobilenativefoundation.store.store5.Store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map

/**
 * Holds the API, the DAOs and the helpers that the methods share; it declares no var fields, so
 * each read goes to a DAO and each write to a DAO or to transactionScope.
 */
class LibraryRepositoryImpl(
    internal val libraryApi: LibraryApi,
    private val libraryListDao: LibraryListDao,
    internal val libraryFilterDao: LibraryFilterDao,
    private val libraryFilterOptionDao: LibraryFilterOptionDao,
    internal val libraryListProductPageKeyDao: LibraryListProductPageKeyDao,
    internal val libraryListProductPageDao: LibraryListProductPageDao,
    private val libraryListPageKeyDao: LibraryListPageKeyDao,
    private val onGoingLibraryStore: Store<*, *>,
    private val productPageSizeFlow: MutableStateFlow<PageSize>,
    private val libraryConfig: DataStore<Preferences>,
    private val profileProductDao: ProfileProductDao,
    private val database: ProductRepository,
    internal val dispatcher: ProductSyncer,
    private val transactionScope: LibraryListTransactions,
    internal val transactionRunner: TransactionRunner,
    private val logger: AppLogger
) : LibraryRepository {
    /**
     * With force, system lists are fetched and stored before the read. Stored lists are then read
     * back. When none are stored, fromCache yields an empty list and otherwise a fetch is made.
     * Example: force=false, fromCache=false, large=false and nothing stored leads to
     * fetchSystemLists(profileId, 12). That call inserts the lists and returns them, and
     * getOrThrow unwraps them.
     */
    override suspend fun fetchLibraryLists(
        profileId: Long,
        fromCache: Boolean,
        force: Boolean,
        large: Boolean
    ): List<LibraryList> {
        // The size goes both to the backend request and to insertLibraryLists, so the stored
        // paging matches what was asked for.
        val pageSize = if (large) 20 else 12
        // The returned wrapper is dropped because fetchSystemLists throws on any failure; on
        // success its insert makes the read below see the fresh lists.
        if (force) {
            fetchSystemLists(profileId, pageSize)
        }
        return libraryListDao.getLibraryLists(profileId)
            .map(LibraryMappers::toLibraryListModel)
            .ifEmpty {
                // Reached only when the DAO returned no rows.
                if (fromCache) emptyList()
                else fetchSystemLists(
                    profileId,
                    pageSize
                ).getOrThrow()
            }
    }

    /**
     * A missing list gives Success(null) rather than a failure, so callers combine getOrNull with
     * ?: to skip unknown ids.
     */
    override fun getLibraryList(libraryListId: String): ResultWrapper<LibraryList?> =
        libraryListDao.getLibraryList(libraryListId)
            ?.let(LibraryMappers::toLibraryListModel)
            .let { successOf(it) }

    /** The stored list [libraryListId], again on each change of it (as the first commit's LibraryListObserver observes it). */
    fun observeLibraryList(libraryListId: String): Flow<ResultWrapper<LibraryList?>> =
        libraryListDao.observeLibraryList(libraryListId).map { successOf(LibraryMappers.toLibraryListModel(it)) }

    /**
     * Lists whose page rows contain the product, mapped to models; nothing is fetched.
     */
    override suspend fun getLibraryListsForProduct(productId: Int): List<LibraryList> {
        return libraryListProductPageDao.getLibraryListsForProduct(productId)
            .map(LibraryMappers::toLibraryListModel)
    }

    /**
     * Always asks for offset 0; the mapped lists are returned without being stored.
     */
    override suspend fun fetchCustomLists(pageSize: Int): ResultWrapper<List<LibraryList>> {
        return libraryApi.getCustomLists(0, pageSize).toResultWrapper().mapData { response ->
            response.libraryLists.map(LibraryMappers::fromResponse)
        }
    }

    /**
     * Returns only a Success holding at least one list. A failed call or an empty answer throws
     * SystemListNotFoundException instead of returning a Failure, so callers receive an exception.
     */
    override suspend fun fetchSystemLists(profileId: Long, pageSize: Int): ResultWrapper<List<LibraryList>> {
        val result = libraryApi.getProductLists(0, pageSize).toResultWrapper().mapData { response ->
            response.libraryLists.map(LibraryMappers::fromResponse)
        }
        // A result that is neither Success nor Failure also throws; its message then shows null.
        if (result !is ResultWrapper.Success) {
            throw SystemListNotFoundException(
                "error while fetching system lists from backend. message = ${(result as? ResultWrapper.Failure)?.error?.message}"
            )
        }
        val lists = result.value
        if (lists.isEmpty()) {
            throw SystemListNotFoundException("backend is giving no system list for profileId $profileId")
        }
        // Lists are stored as page 0 with the same page size used for the request.
        transactionScope.insertLibraryLists(profileId, lists, 0, pageSize)
        return result
    }

    /**
     * First 12 products of the ongoing list, requested with an empty list id and offset 0.
     */
    override suspend fun fetchOngoingProducts(sort: String): ResultWrapper<List<Product>> {
        // The sort goes with the filters as one more query parameter ("sort").
        return libraryApi.getListProducts(
            LibraryListType.ONGOING.value, "", 0, 12, if (sort.isEmpty()) emptyMap() else mapOf("sort" to sort)
        ).toResultWrapper().mapData { response ->
            response.products.map { it.toProduct() }
        }
    }

    /**
     * Only a successful call with a non-null list reaches updateSystemListPositions; a failure
     * comes back unchanged and nothing is stored.
     */
    override suspend fun createCustomList(
        profileId: Long,
        listName: String
    ): ResultWrapper<LibraryList?> {
        return libraryApi.createCustomList(CreateCustomListBody(name = listName))
            .toResultWrapper()
            .mapData(LibraryMappers::fromResponse)
            .onSuccess {
                it?.let { dec ->
                    transactionScope.updateSystemListPositions(profileId, dec)
                }
            }
    }

    /**
     * If the backend call fails, the failure is returned before anything local changes. On success
     * the list's stored product rows are deleted. Then each product that had been in the list gets
     * its inLibrary flag recomputed from how many lists still hold it.
     */
    override suspend fun refreshLibraryListProducts(
        profileId: Long,
        libraryListId: String
    ): ResultWrapper<Unit> {
        // Read before the delete below, because afterwards the list's rows are gone; rows with no
        // stored profile product are dropped by mapNotNull.
        val products = libraryListProductPageDao.getAllProductsForLibraryList(libraryListId)
            .mapNotNull { dec ->
                dec.profileProductView?.profileProductEntity?.let {
                    ProductMapper.toProfileProduct(it)
                }
            }
        // The list's first page from the backend (the stored list's type, else custom).
        val type = getLibraryList(libraryListId).getOrNull()?.type ?: LibraryListType.CUSTOM
        // The response body is mapped to Unit, so only success or failure of this call is used.
        val result = libraryApi.getListProducts(type.value, libraryListId, 0, 12, emptyMap()).toResultWrapper().mapData { }
        if (result !is ResultWrapper.Success) {
            return result
        }
        transactionScope.deleteLibraryListProducts(libraryListId, profileId)
        // Example: a product also kept in one other list counts 1 and stays inLibrary=true; a
        // product held only by this list counts 0 and becomes false. The completed and ongoing
        // flags are copied unchanged.
        products.forEach { product ->
            val numberOfLibraryList =
                libraryListProductPageDao.getCountLibraryListsForProduct(product.productId)
            upsertProfileProduct(
                profileId,
                ProfileProduct(numberOfLibraryList > 0, product.isCompleted, product.isOngoing, product.productId, product.pendingAction, product.referralUrl)
            )
        }
        return result
    }

    /**
     * On success the list returned by the backend is saved locally; on failure nothing is stored
     * and the failure is returned, mapped.
     */
    override suspend fun removeProductFromList(
        productId: Int,
        listId: String
    ): ResultWrapper<LibraryList> {
        val result = libraryApi.deleteProductsFromList(DeleteProductFromListBody(listId, productId))
            .toResultWrapper()
        result.getOrNull()?.let {
            saveLibraryList(LibraryMappers.fromResponse(it))
        }
        return result.mapData(LibraryMappers::fromResponse)
    }

    /**
     * Calls refresh at most once: a null local list triggers one refresh and one second lookup,
     * and a list still missing throws SystemListNotFoundException.
     */
    override suspend fun getSystemList(
        localList: suspend () -> LibraryList?,
        refresh: suspend () -> Unit
    ): LibraryList {
        var libraryList = localList()
        if (libraryList == null) {
            refresh()
            libraryList = localList()
        }
        return libraryList ?: throw SystemListNotFoundException()
    }

    /**
     * Sends all list changes in one backend call. The product's inLibrary flag is changed first
     * and restored if the call fails. After a successful call, each affected stored list gets its
     * book count and covers adjusted.
     */
    override suspend fun updateProductLists(
        profileId: Long,
        productListUpdates: List<ProductListOperation>,
        isAdding: Boolean
    ): ResultWrapper<Unit> {
        // An empty batch succeeds without touching the database or the network.
        if (productListUpdates.isEmpty()) {
            return ResultWrapper.Success(Unit)
        }
        val error: LibraryException =
            if (isAdding) FailedToAddProductToListException() else FailedToRemoveProductFromListException()
        // Only the first entry's productId is looked up, so the optimistic flag covers that one
        // product; a missing row throws before any change is made.
        val profileProduct = profileProductDao.getProfileProduct(productListUpdates.first().productId)
            ?: throw error
        // Local state is updated before the backend call and restored if the call fails
        upsertProfileProduct(
            profileId,
            ProductMapper.toProfileProduct(profileProduct.copy(inLibrary = isAdding))
        )
        val operations = productListUpdates.map {
            CustomListsOperationBody.CustomListOperation(it.productId, it.listId, it.operation)
        }
        val result = libraryApi.updateCustomListsOperations(CustomListsOperationBody(operations))
            .toResultWrapper()
        // The rollback writes back the entity as read before the change and then throws with the
        // backend error as cause; list counts are untouched because they change only after
        // success.
        if (result is ResultWrapper.Failure) {
            upsertProfileProduct(profileId, ProductMapper.toProfileProduct(profileProduct))
            throw if (isAdding) FailedToAddProductToListException(cause = result.error)
            else FailedToRemoveProductFromListException(cause = result.error)
        }
        // A result that is neither Success nor Failure is returned without patching any list.
        if (result !is ResultWrapper.Success) {
            return result
        }
        // Only ADD and REMOVE groups are read, so entries with any other operation are sent to the
        // backend but not applied locally.
        val operationsByType = productListUpdates.groupBy { it.operation }
        val additions = operationsByType[ListAction.ADD]
        val removals = operationsByType[ListAction.REMOVE]
        additions?.forEach { operation ->
            val listId = operation.listId
            // Lists not stored locally are skipped; the backend change for them still stands.
            val libraryList = getLibraryList(listId).getOrNull() ?: return@forEach
            transactionScope.addProductToLibraryList(listId, operation.productId)
            // coverOf yields null when the product can't be read, and then the count still rises
            // while the covers stay as they were.
            val coverUrl = coverOf(operation.productId, profileId)
            val covers = ArrayList(libraryList.coverImages)
            if (coverUrl != null) {
                covers.add(0, coverUrl)
            }
            // Example: bookCount 3 with covers [a, b] and new cover c is saved as 4 with [c, a,
            // b].
            saveLibraryList(LibraryList.`copy$default`(libraryList, null, libraryList.bookCount + 1, covers, 2))
        }
        if (removals == null) {
            return result
        }
        removals.forEach { operation ->
            val listId = operation.listId
            // As with additions, unknown list ids are skipped after the backend already applied
            // the removal.
            val libraryList = getLibraryList(listId).getOrNull() ?: return@forEach
            deleteProductFromLibraryList(operation.productId, listId)
            val coverUrl = coverOf(operation.productId, profileId)
            val covers = ArrayList(libraryList.coverImages)
            if (coverUrl != null) {
                covers.remove(coverUrl)
            }
            // Example: bookCount 0 stays 0 through coerceAtLeast; remove drops only the first
            // matching cover URL.
            saveLibraryList(LibraryList.`copy$default`(libraryList, null, (libraryList.bookCount - 1).coerceAtLeast(0), covers, 2))
        }
        return result
    }

    /**
     * A failure or a null list in the response leaves the store unchanged; otherwise one list is
     * written through transactionScope.
     */
    override suspend fun createCustomListForProfile(
        profileId: String,
        name: String
    ): ResultWrapper<LibraryList?> {
        return libraryApi.updateCustomList(
            profileId,
            CreateCustomListBody(name = name)
        ).toResultWrapper()
            .mapData(LibraryMappers::fromResponse)
            .onSuccess {
                it?.let { resolvedList ->
                    // The stored list under its new name (the response's list when none is stored).
                    val resolvedItem =
                        getLibraryList(profileId).getOrNull()?.let { LibraryList.`copy$default`(it, resolvedList.name, 0, null, 0x280) }
                            ?: resolvedList
                    transactionScope.updateLibraryList(resolvedItem)
                }
            }
    }

    /**
     * On success the page row keyed by the response id and listId is removed and the returned list
     * saved; the result is reduced to Unit.
     */
    override suspend fun deleteCustomList(listId: Int): ResultWrapper<Unit> {
        val result = libraryApi.unmarkProductCompleted(listId).toResultWrapper()
        result.getOrNull()?.let { response ->
            libraryListProductPageDao.deleteProductFromLibraryList(response.id, listId)
            saveLibraryList(LibraryMappers.fromResponse(response))
        }
        return result.mapData { }
    }

    /**
     * Local only, with no backend call. A missing list does nothing. Example: bookCount 2 with
     * covers [x] and cover y becomes 3 with [y, x]; the cover is prepended even when already
     * present.
     */
    override suspend fun addListToProduct(
        customListId: String,
        coverUrl: String
    ) {
        val customList = getLibraryList(customListId).getOrNull()
        customList?.let {
            saveLibraryList(LibraryList.`copy$default`(it, null, it.bookCount + 1, ArrayList(listOf(coverUrl) + it.coverImages), 2))
        }
    }

    /**
     * The DAO's return value is wrapped in Success and reduced to Unit, so only an exception from
     * the insert can stop it.
     */
    override suspend fun insertLibraryListProductPage(
        productId: Int,
        page: Int,
        libraryListId: String
    ): ResultWrapper<Unit> {
        return libraryListProductPageDao.insert(LibraryListProductPageEntity(libraryListId, productId, page))
            .let { successOf(it) }
            .mapData { }
    }

    /**
     * On success the id from the response is used to add a page row; the returned list is then
     * saved.
     */
    override suspend fun renameLibraryList(systemListType: Int): ResultWrapper<Unit> {
        val result = libraryApi.markProductCompleted(systemListType).toResultWrapper()
        result.getOrNull()?.let { response ->
            val listId = response.id
            // The add runs inside transactionRunner.execute, while the save below is a separate
            // transactionScope call.
            transactionRunner.execute {
                transactionScope.addProductToLibraryList(listId, systemListType)
            }
            saveLibraryList(LibraryMappers.fromResponse(response))
        }
        return result.mapData { }
    }

    /**
     * Local only; always returns Success once the DAO call returns.
     */
    override suspend fun deleteProductFromLibraryList(
        listId: Int,
        listName: String
    ): ResultWrapper<Unit> {
        libraryListProductPageDao.deleteProductFromLibraryList(listName, listId)
        return Unit.let { successOf(it) }
    }

    /**
     * Each option is stored with the list id, the filter's name and its own selection state, in a
     * single upsertAll call.
     */
    override suspend fun saveFilterOptions(libraryListId: String, filter: LibraryFilter) {
        val options = filter.filterOptions.map { option ->
            option as LibraryFilterOption
            LibraryMappers.toFilterOptionEntity(option, libraryListId, filter.name, option.isSelected)
        }
        libraryFilterOptionDao.upsertAll(options)
    }

    /**
     * Every list change in this class ends here, so the stored list is written only through
     * transactionScope.updateLibraryList.
     */
    override suspend fun saveLibraryList(libraryList: LibraryList) {
        transactionScope.updateLibraryList(libraryList)
    }

    /** Writes the profile's stored flags for a product. */
    private suspend fun upsertProfileProduct(profileId: Long, p: ProfileProduct) =
        profileProductDao.upsert(ProfileProductEntity(profileId, p.productId, p.inLibrary, p.isCompleted, p.isOngoing, p.pendingAction, p.referralUrl))

    /** The cover of the product's first format, from the stored product (the cover lists show). */
    private suspend fun coverOf(productId: Int, profileId: Long): String? =
        runCatching { (database.observeProduct(productId.toLong(), profileId).first().formats.firstOrNull() as Item2?)?.imageUrl }.getOrNull()

    /** The current profile's library lists, paged from the database; with [profileId], a refresh asked for (My Library's retry) fetches its lists again (the first commit's LibraryRemoteMediator role). */
    @OptIn(androidx.paging.ExperimentalPagingApi::class)
    fun pagedLibraryLists(profileId: Long? = null): Flow<PagingData<LibraryList>> =
        Pager(PagingConfig(20), remoteMediator = profileId?.let { id -> object : androidx.paging.RemoteMediator<Int, LibraryListWithFilters>() {
            // The lists were fetched when the profile became active (LibraryViewModel): no fetch before the first page
            override suspend fun initialize() = InitializeAction.SKIP_INITIAL_REFRESH
            // Only REFRESH fetches, calling fetchLibraryLists with force=true and page size 12.
            // Prepend and append report the end at once because the DAO pages the stored rows
            // itself. CancellationException is rethrown so cancelling the pager still cancels the
            // fetch. Any other exception becomes MediatorResult.Error.
            override suspend fun load(loadType: androidx.paging.LoadType, state: androidx.paging.PagingState<Int, LibraryListWithFilters>) =
                if (loadType != androidx.paging.LoadType.REFRESH) MediatorResult.Success(true)
                else try { fetchLibraryLists(id, false, true, false); MediatorResult.Success(true) } catch (e: kotlin.coroutines.cancellation.CancellationException) { throw e } catch (e: Exception) { MediatorResult.Error(e) }
        } }) { libraryListDao.observePagedLibraryLists() }.flow
            .map { page -> page.map(LibraryMappers::toLibraryListModel) }

    /** The stored ongoing list (null until synced). */
    fun observeOngoingLibraryList(): Flow<LibraryList?> =
        libraryListDao.observeOngoingLibraryList().map { it?.let(LibraryMappers::toLibraryListModel) }

    /** For PagedListsSupplier (Java): its private parts. */
    fun logger() = logger
    /**
     * Each returns the same instance the repository uses, not a copy.
     */
    fun libraryApi() = libraryApi
    fun libraryListDao() = libraryListDao
}
