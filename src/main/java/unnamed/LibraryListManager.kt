/*
 * Coordinates the active profile's library lists and per-product flags through a list repository
 * (listDao), a product store (database) and a profile repository. Most calls run on the injected
 * dispatcher and wrap their outcome in a ResultWrapper, whose failures go to errorHandler before
 * the result is returned. Adding or removing a product flows through applyListChange, which finds
 * the want-to-read list with fetchProductsOfType, loads the lists already holding the product with
 * loadProductById, and then hands one ListChange to replaceListEntries. Stored flags are rebuilt
 * with withListFlag and written with saveProfileProduct. Closed banners go through a lazily built
 * BannerStore, which needs appPreferences to be non-null.
 */
package unnamed

import com.mirarel.nextory.library.models.LibraryList

import com.mirarel.nextory.database.product.ProfileProductEntity
import com.mirarel.nextory.models.library.FailedToAddProductToListException
import com.mirarel.nextory.models.library.FailedToRemoveProductFromListException
import com.mirarel.nextory.models.library.LibraryListType
import com.mirarel.nextory.models.profile.ActiveProfileNotFoundException
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

class LibraryListManager @JvmOverloads constructor(
    val dispatcher: CoroutineDispatcher,
    val listDao: LibraryRepositoryImpl,
    val profileRepository: ProfileRepository2,
    val database: BookRatingRepository,
    val settingsStore: ProfileRepository2,
    val formatAccessService: ProductPriceRepository,
    private val productStateStore: NetworkStateRepository,
    private val errorHandler: AppLogger,
    /** The app preferences (ViewModelScopeComponent gives them): the banners each account closed are stored there. */
    private val appPreferences: DataStore<Preferences>? = null,
) {
    /** The profile's library lists (LibraryRepositoryImpl.fetchLibraryLists: stored ones unless [force]), failures logged. */
    suspend fun getLibraryLists(profileId: Long, fromCache: Boolean, force: Boolean): ResultWrapper<List<LibraryList>> =
        withContext(dispatcher) { ResultWrapper.catching { listDao.fetchLibraryLists(profileId, fromCache, force, false) } }
            .also { it.logFailure(errorHandler) }

    /** The library lists holding product [bookId] (stored rows). */
    suspend fun fetchListsForBook(bookId: Long, bypassCache: Boolean, large: Boolean): ResultWrapper<List<LibraryList>> =
        withContext(dispatcher) { ResultWrapper.catching { listDao.getLibraryListsForProduct(bookId.toInt()) } }

    /** Clears the database's selected product when it is the given one. */
    suspend fun clearSelectionFor(productId: Int) {
        // A null selection never equals the given id, so nothing is cleared when no product is
        // selected.
        val selectedId = database.currentProductId()
        if (selectedId != null && selectedId == productId) {
            database.clearSelectedProduct()
        }
    }

    /**
     * Called inside ResultWrapper.catching by most list operations, so a missing profile becomes a
     * failure result there rather than escaping to the caller.
     */
    suspend fun getActiveProfileId(): Long {
        // No active profile becomes ActiveProfileNotFoundException.
        val profile = profileRepository.getActiveProfile() ?: throw ActiveProfileNotFoundException()
        return profile.id
    }

    /**
     * Tells whether the product is still in the library once the pending changes for it are applied:
     * it stays when some purchased or given list is not removed, or when it is added to a list.
     */
    suspend fun isInLibraryAfterChanges(productId: Int, listIds: List<String>, changes: List<ListChange>): Boolean {
        // A product with no stored row counts as not in the library.
        val inLibrary = database.getProfileProduct(productId)?.inLibrary == true
        val relevantChanges = changes.filter { it.productId == productId }
        // With no pending change for this product, the stored flag is the answer unchanged.
        if (relevantChanges.isEmpty()) {
            return inLibrary
        }
        val changesByAction = relevantChanges.groupBy { it.action }
        val added = changesByAction[ListAction.ADD] ?: emptyList()
        val removed = changesByAction[ListAction.REMOVE] ?: emptyList()
        // Only purchased lists are collected here. Their ids are compared below against the
        // removed listIds.
        val purchasedIds = listDao.getLibraryListsForProduct(productId)
            .filter { it.type == LibraryListType.PURCHASED }
            .map { it.id }
        // The product leaves the library only if every one of these ids is removed. Example:
        // purchased ["p1"], listIds ["a"]. If removals are ["a"] only, "p1" remains, so the result
        // is true. If removals are ["p1","a"], the answer falls through to the added check.
        val remainingIds = purchasedIds + listIds
        if (!removed.map { it.listId }.containsAll(remainingIds)) {
            return true
        }
        // Every list the product was in is removed, so it stays only when some ADD change for it
        // exists.
        return added.isNotEmpty()
    }

    /**
     * The profile id is resolved inside catching. valueOrThrow stops a failed API update before
     * the local save, so the stored flags change only after the remote update succeeds.
     */
    suspend fun updateListMembership(productId: Int, item: LibraryList, product: ProfileProduct): ResultWrapper<*> {
        return withContext(dispatcher) {
            ResultWrapper.catching {
                // The product joins [item] (its flag for the list type set) through the list API, then the stored flags follow.
                listDao.updateProductLists(getActiveProfileId(), listOf(ProductListOperation(productId, item.id, ListAction.ADD)), true).valueOrThrow()
                saveProfileProduct(productId, withListFlag(product, item.type, true))
            }
        }.also { ResultFactory.handleErrors(it, errorHandler) }
    }

    /** Returns a copy of the product with the flag belonging to the list type set to [value]. */
    fun withListFlag(product: ProfileProduct, type: LibraryListType, value: Boolean): ProfileProduct = when (type) {
        // WANT_TO_READ and CUSTOM both drive inLibrary, ONGOING drives isOngoing and COMPLETED
        // drives isCompleted. Any other type, such as PURCHASED, returns the same product instance
        // untouched.
        LibraryListType.WANT_TO_READ, LibraryListType.CUSTOM -> with(product) { ProfileProduct(value, isCompleted, isOngoing, productId, pendingAction, referralUrl) }
        LibraryListType.ONGOING -> with(product) { ProfileProduct(inLibrary, isCompleted, value, productId, pendingAction, referralUrl) }
        LibraryListType.COMPLETED -> with(product) { ProfileProduct(inLibrary, value, isOngoing, productId, pendingAction, referralUrl) }
        else -> product
    }

    /**
     * Without an active profile nothing is written and no error is raised, unlike
     * getActiveProfileId, which throws.
     */
    suspend fun saveProfileProduct(productId: Int, product: ProfileProduct) {
        val profileResult = profileRepository.getActiveProfile()
        if (profileResult != null) {
            val profileId = profileResult.id
            database.productRepository.profileProductDao.upsert(
                ProfileProductEntity(
                    profileId,
                    productId,
                    product.inLibrary,
                    product.isCompleted,
                    product.isOngoing,
                    product.pendingAction,
                    product.referralUrl,
                )
            )
        }
    }

        /**
         * isbn serves as the list key for both the refresh and the lookup. A failed refresh aborts
         * through valueOrThrow. A missing list yields an empty result, not a failure.
         */
        suspend fun fetchProductsForIsbn(isbn: String): ResultWrapper<List<LibraryList>> {
            return withContext(dispatcher) { ResultWrapper.catching { listDao.refreshLibraryListProducts(getActiveProfileId(), isbn).valueOrThrow(); listOfNotNull(listDao.getLibraryList(isbn).getOrNull()) } }.also { ResultFactory.handleErrors(it, errorHandler) }
        }

        suspend fun fetchProductByName(productName: String) = withContext(dispatcher) { ProfileLoadContinuation(profileRepository, listDao).execute(productName) }.also { ResultFactory.handleErrors(it, errorHandler) }

        suspend fun fetchProductIdentifier(title: String) = withContext(dispatcher) { this@LibraryListManager.fetchProfileSettingsCoroutine(title) }.also { ResultFactory.handleErrors(it, errorHandler) }

        suspend fun removeProductByKey(key: String) = withContext(dispatcher) { this@LibraryListManager.fetchPageCoroutine2(key) }.also { ResultFactory.handleErrors(it, errorHandler) }

        /**
         * applyListChange unwraps this result as the lists already holding the product.
         */
        suspend fun loadProductById(id: Int) = withContext(dispatcher) { fetchLibraryListsFlow(this@LibraryListManager, id) }.also { ResultFactory.handleErrors(it, errorHandler) }

        suspend fun updateProfileProductFlags(profileId: Long, isOngoing: Boolean, isCompleted: Boolean) = withContext(dispatcher) {
            ResultWrapper.catching {
                // The stored row is looked up by the given id. When it is absent, the
                // NoSuchElementException becomes a failure result that is logged.
                val p = database.getProfileProduct(profileId.toInt()) ?: throw NoSuchElementException("No stored product $profileId")
                // The ONGOING flag is applied first and COMPLETED second on that copy, so both
                // change while inLibrary keeps its stored value.
                saveProfileProduct(p.productId, withListFlag(withListFlag(p, LibraryListType.ONGOING, isOngoing), LibraryListType.COMPLETED, isCompleted))
            }
        }.also { ResultFactory.handleErrors(it, errorHandler) }

        suspend fun syncProductFlags(isInLibrary: Boolean, isOngoing: Boolean, isCompleted: Boolean) = withContext(dispatcher) {
            RemoteListFetchCoroutine(profileRepository, listDao, isInLibrary, isOngoing, isCompleted).invoke()
        }.also { ResultFactory.handleErrors(it, errorHandler) }

        suspend fun addProductToType(productId: String, listType: LibraryListType) {
            // The wrapped outcome is only logged and not returned to the caller.
            ResultFactory.handleErrors(withContext(dispatcher) {
                LibraryListFetch(this@LibraryListManager)(productId, listType)
            }, errorHandler)
        }

        suspend fun moveProduct(productId: String, targetKey: String) = withContext(dispatcher) {
            ProfileBookUpdater(profileRepository, listDao).invoke(productId, targetKey)
        }.also { ResultFactory.handleErrors(it, errorHandler) }

        suspend fun replaceListEntries(productId: Int, changes: List<ListChange>, availableProductIds: List<String>) = withContext(dispatcher) {
            EpubDownloadWorker(this@LibraryListManager, productId, changes, availableProductIds).run()
        }.also { ResultFactory.handleErrors(it, errorHandler) }

        suspend fun processListCommand(nc: BannerClosedEvent) {
            ResultFactory.handleErrors(withContext(dispatcher) {
                GuardedSuspendRunner(database, nc).invoke()
            }, errorHandler)
        }

        suspend fun deleteProfileProducts(profileId: Int) {
            ResultFactory.handleErrors(withContext(dispatcher) {
                // force is true and fromCache is false, so the lists are fetched again for the
                // active profile. Only failures are acted on, by logging.
                ResultWrapper.catching { listDao.fetchLibraryLists(getActiveProfileId(), false, true, false) }
            }, errorHandler)
        }

        suspend fun refreshListEntries(id: Int, isCompleted: Boolean) = withContext(dispatcher) {
            toggleProductInList(id, isCompleted)
        }.also { ResultFactory.handleErrors(it, errorHandler) }

        suspend fun fetchProductsOfType(type: LibraryListType) = withContext(dispatcher) {
            // Takes the first list of the requested type. When none matches, the result is a
            // success holding null, which applyListChange treats like a failed lookup.
            ResultWrapper.catching { listDao.fetchLibraryLists(getActiveProfileId(), false, false, false).firstOrNull { it.type == type } }
        }.also { ResultFactory.handleErrors(it, errorHandler) }

        suspend fun sendProductUpdate(filter: LibraryFilter, command: String) = withContext(dispatcher) {
            ResultWrapper.catching { listDao.saveFilterOptions(command, filter) }
        }.also { ResultFactory.handleErrors(it, errorHandler) }
    /**
     * The caller must pass a product not yet in the library; otherwise error() throws
     * IllegalStateException. Success maps to AddedSignal, or to AddedNamedSignal carrying the
     * label text when the label is not NoLabel. A failure maps to NothingAdded. A missing
     * want-to-read list throws from applyListChange and is not turned into NothingAdded.
     */
    suspend fun addProductToListIfNeeded(productId: Int, product: ProfileProduct, label: ProductLabel) =
        if (!product.inLibrary) applyListChange(productId, ListAction.ADD).let { result ->
            when (result) {
                is SuccessResult<*> -> if (label == NoLabel) AddedSignal else AddedNamedSignal(label.toString())
                is ErrorResult -> NothingAdded
                else -> throw NoWhenBranchMatchedException()
            }
        }.let { result -> ResultFactory.wrap(result) }
    else error("Check failed.")

    /**
     * This mirrors the add path. The product must already be in the library, a successful removal
     * gives RemovedSignal, and a failed one gives NothingRemoved.
     */
    suspend fun removeProductFromList(productId: Int, product: ProfileProduct) = when {
        product.inLibrary -> applyListChange(productId, ListAction.REMOVE).let { result ->
            when (result) {
                is SuccessResult<*> -> RemovedSignal
                is ErrorResult -> NothingRemoved
                else -> throw NoWhenBranchMatchedException()
            }
        }.let { result -> ResultFactory.wrap(result) }
        else -> error("Check failed.")
    }

    suspend fun applyListChange(productId: Int, action: ListAction): ResultWrapper<*> {
        // The want-to-read list is the target for both ADD and REMOVE, whichever action is
        // requested.
        val wishlistResult = fetchProductsOfType(LibraryListType.WANT_TO_READ)
        val wishlistItem = ResultFactory.unwrap(wishlistResult) as LibraryList?
        val wishlistProductId = wishlistItem?.id

        // A missing item and an item without a productId are treated alike. The thrown exception
        // carries the error of the wishlist lookup as its cause.
        if (wishlistItem == null || wishlistProductId == null) {
            when (action) {
                ListAction.ADD -> throw FailedToAddProductToListException(
                    ResultFactory.exceptionOrNull(wishlistResult)
                )

                ListAction.REMOVE -> throw FailedToRemoveProductFromListException(
                    ResultFactory.exceptionOrNull(wishlistResult)
                )
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // A failed load is treated as an empty list, so the change still goes ahead with no known
        // holding lists.
        val storedProductsResult = loadProductById(productId)
        val storedProducts = ResultFactory.unwrap(storedProductsResult) as List<LibraryList>?
            ?: emptyList()

        // Example: product 42 with want-to-read list id "w" and action ADD becomes the single
        // change ListChange(42, "w", ADD). fold then maps the outcome to Success or FailureResult.
        return replaceListEntries(
            productId = productId,
            changes = listOf(ListChange(productId, wishlistProductId, action)),
            availableProductIds = storedProducts.map { it.id },
        ).fold({ ResultWrapper.Success(it) }, { FailureResult(it) })
    }

    suspend fun saveProfileProductEntry(
        id: Int,
        name: String,
        profileProduct: ProfileProduct,
    ): ResultWrapper<*> {
        // loadSystemList runs on the dispatcher, and its result is logged on failure before being
        // returned.
        return withContext(dispatcher) {
            loadSystemList(name, id, profileProduct)
        }.also { ResultFactory.handleErrors(it, errorHandler) }
    }

    /** After a progress save (PlaybackProgressSaver): the active profile's ongoing list, which holds [productId], is fetched again so its entry shows the new progress. */
    suspend fun refreshBook(productId: Int) = withContext(dispatcher) {
        // The ongoing list type's value is passed as the list key, so only that list is refreshed,
        // not all of the profile's lists.
        listDao.refreshLibraryListProducts(getActiveProfileId(), LibraryListType.ONGOING.value)
    }.also { ResultFactory.handleErrors(it, errorHandler) }

    /** The banner store (BannerViewModel): the banners the signed-in account closed. */
    val store by lazy { BannerStore(profileRepository.observeAccount(), appPreferences!!) }

    /** A banner closed (BannerImpressionRecorder): stored for the signed-in account. */
    suspend fun emit(event: BannerClosedEvent) = store.sessionState.save(profileRepository.observeAccount().first(), event)

    /** processListCommand's body: the closed banner [event] saved as [emit] does. */
    inner class GuardedSuspendRunner(database: BookRatingRepository, private val event: BannerClosedEvent) {
        // catching turns a failed save into a failure result, which processListCommand then logs.
        suspend operator fun invoke() = ResultWrapper.catching { emit(event) }
    }

    /** The stored library list [listId], again on each change (a list's screen shows it; SaveToListViewModel pre-checks a list just created). */
    fun observeLibraryList(listId: String): Flow<ResultWrapper<LibraryList?>> =
        listDao.observeLibraryList(listId).flowOn(dispatcher)

    /** Fetches the active profile's library lists again (the onboarding notifications page resumes). */
    suspend fun refresh() {
        // The lists are fetched again with force set, and the outcome is only logged. Callers get
        // nothing back and cannot tell success from failure.
        ResultFactory.handleErrors(withContext(dispatcher) {
            ResultWrapper.catching { listDao.fetchLibraryLists(getActiveProfileId(), false, true, false) }
        }, errorHandler)
    }
}
