package unnamed

import com.mirarel.nextory.models.library.LibraryListType
import com.mirarel.nextory.models.profile.ActiveProfileNotFoundException
import com.mirarel.nextory.database.product.FormatDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import com.mirarel.nextory.network.product.model.ProductResponse
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class BookRatingRepository(
    val dispatcher: CoroutineDispatcher,
    val productRepository: ProductRepository,
    private val profileRepository2: ProfileRepository2,
    val profileRepository: ProfileRepository2,
    private val filterStateViewModel: FilterStateViewModel,
    private val formatAccessServiceLazy: CoroutineScopeFactory,
    internal val appLogger: AppLogger
) {
    /**
     * Null profile emissions are dropped, so loaders built on this flow only run once a profile
     * list exists.
     */
    private val activeProfiles = profileRepository2.observeProfiles().filterNotNull()

    /**
     * transformLatest cancels the running load whenever the profile list changes and restarts it
     * for the new profiles.
     */
    fun observeRecommendations(
        contentId: Int,
        forceRefresh: Boolean
    ): Flow<List<ProductResponse>> = recommendationReloads.filter { it == contentId }.onStart { emit(contentId) }
        .mapLatest { ResultFactory.getOrNull(handleApiCall(productRepository.productApi.getRecommendations(contentId, 0, productRepository.pageSize, "", null, emptyMap()), null))?.products.orEmpty() }
        .flowOn(dispatcher)

    /** Product ids whose recommendations are loaded again (refresh). */
    private val recommendationReloads = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    /** Loads the recommendations of [productId] again for observeRecommendations' collectors. */
    suspend fun refresh(productId: Int) = recommendationReloads.emit(productId)

    fun observeProductsByPath(
        path: CategoryType,
        contentId: Int,
        facets: List<Any>,
        languageId: String?,
        showCompleted: Boolean?
    ): Flow<Any?> {
        return when (path) {
            CategoryType.Recommendation -> {
                productRepository.getProductsWithDatabasePaging(
                    contentId,
                    FacetRecommendationRequest(
                        contentId,
                        facets,
                        languageId,
                        showCompleted,
                        productRepository.productApi
                    )
                )
            }

            else -> {
                // The products selection path uses the v3 request version; every other
                // non-recommendation path uses v1.
                val apiVersion = path.apiVersion
                productRepository.getProductsWithDatabasePaging(
                    contentId,
                    FacetedPathRequest(
                        apiVersion,
                        path,
                        contentId,
                        facets,
                        languageId,
                        showCompleted,
                        productRepository.productApi,
                        appLogger
                    )
                )
            }
        }.flowOn(dispatcher)
    }

    fun observeProductsOfList(
        listId: String,
        listType: LibraryListType
    ): Flow<ResultWrapper<List<Product>>> {
        // Repeated equal profile selections are skipped, so the list is not reloaded when nothing
        // changed.
        return profileRepository.observeActiveProfile()
            .filterNotNull()
            .distinctUntilChanged()
            // The list's stored products, each read from the product store for the profile (SafePagingSource declared nowhere).
            .transformLatest { profile ->
                emitAll(productRepository.observeLibraryListProductIds(listId).map { ids -> ResultWrapper.catching { ids.map { productRepository.getProduct(it.toLong(), profile.id) } } })
            }
            .flowOn(dispatcher)
    }

    suspend fun enqueueSync(page: Int) {
        // The sync result is not returned; a failure is only logged.
        val result = withContext(dispatcher) { ResultWrapper.catching { productRepository.enqueueSyncOjdLinkTask(page) } } // PageSyncTask inline: the product's OJD link sync queued
        ResultFactory.logFailure(result, appLogger)
    }

    fun observeProductCategories(): Flow<Any?> {
        // CategoriesLoader (declared nowhere) inline: the categories of the profile's last opened product
        return activeProfiles.transformLatest { emit(currentProductId()?.let { id -> handleApiCall(productRepository.productApi.getProductCategories(id), null) }) }
            .distinctUntilChanged().flowOn(dispatcher)
    }

    suspend fun searchProducts(
        pageId: Int,
        port: Int,
        query: String
    ): ResultWrapper<*> {
        val result = withContext(dispatcher) { searchSafely(pageId, port, query).fold({ ResultWrapper.Success(it) }, { FailureResult(it) }) } // SafeSearchCoroutine = searchSafely
        ResultFactory.logFailure(result, appLogger)
        return result
    }

    suspend fun deleteByKey(key: String): ResultWrapper<*> {
        val result = withContext(dispatcher) { KeyDeleteRunner(this@BookRatingRepository, key).run() }.let { it as? ResultWrapper<*> ?: successOf(it) }
        ResultFactory.logFailure(result, appLogger)
        return result
    }

    suspend fun fetchProduct(id: Int): ResultWrapper<*> {
        // runCatching would also catch cancellation, so CancellationException is rethrown below to
        // keep cancellation working.
        return runCatching {
            // The active profile's product from the product store (a failed fetch throws into the failure result).
            val profileId = profileRepository2.getActiveProfile()?.id ?: throw ActiveProfileNotFoundException()
            ResultFactory.success(withContext(dispatcher) { productRepository.getProduct(id.toLong(), profileId) })
        }.getOrElse { e ->
            if (e is CancellationException) throw e
            FailureResult(e)
        }
    }

    suspend fun fetchProductStores(contentId: Int) {
        val result = withContext(dispatcher) { ResultWrapper.catching { productRepository.syncOjdLink(contentId) } } // ScopedStepContinuation inline: the OJD link synced now
        ResultFactory.logFailure(result, appLogger)
    }

    /**
     * Unlike most calls here, this result is returned without logging a failure.
     */
    suspend fun fetchProfileStats(
        startPaging: Long,
        profileId: Long
    ): Any? {
        // The work runs on the repository dispatcher, not the caller's context.
        return withContext(dispatcher) { ProfileStatsFetcher(this@BookRatingRepository, startPaging, profileId).fetch() }
    }

    suspend fun refreshProfiles(): ResultWrapper<*> {
        val result = withContext(dispatcher) { profileRepository2.refreshActiveProfile() }
        ResultFactory.logFailure(result, appLogger)
        return result
    }

    /**
     * This result is returned as is, with no failure logging.
     */
    suspend fun refreshProgress(profileId: Int) : Any? {
        // ProgressLoadContinuation (declared nowhere) inline: the format's progress reporting data
        return withContext(dispatcher) { handleApiCall(productRepository.productApi.getReportingData(profileId), null) }
    }

    suspend fun fetchProductsOfKind(
        startPaging: CategoryType,
        endPaging: Int,
        languageId: String?
    ): ResultWrapper<*> {
        val result = withContext(
            dispatcher,
            FetchProductsContinuation(this, startPaging, endPaging, languageId)
        ) as ResultWrapper<*>
        ResultFactory.logFailure(result, appLogger)
        return result
    }

    suspend fun reportAndSync(pageId: Int) {
        val result = withContext(dispatcher, ClearLastFormatAction(this))
        ResultFactory.logFailure(result as Result<*>, appLogger)
    }

    suspend fun fetchProductsByPath(
        category: String,
        productId: Int,
        languageId: String?
    ): ResultWrapper<List<Product>> {
        // SyncContinuation (another shape) inline: the first page of the category path's products, the language as a facet.
        val result = withContext(dispatcher) {
            handleApiCall(productRepository.productApi.getProductsByVersion("v1", category, productId, 0, productRepository.pageSize, null, null, languageId?.let { mapOf("language" to it) }.orEmpty()), null)
                .mapData { page -> page.products.map { it.toProduct() } }
        }
        ResultFactory.logFailure(result, appLogger)
        return result
    }

    suspend fun sendTextRequest(first: String, second: String): ResultWrapper<*> {
        val result = withContext(dispatcher) { ResultWrapper.catching { productRepository.reportReview(first, second) } }
        ResultFactory.logFailure(result, appLogger)
        return result
    }

    suspend fun sendTimedRequest(id: Int, timestamp: Long) {
        val result = withContext(dispatcher) { ResultWrapper.catching { productRepository.saveSleepTimerPosition(profileRepository2.getActiveProfile()?.id ?: throw ActiveProfileNotFoundException(), id, timestamp) } } // TimedRequestTask inline: where the sleep timer paused format [id]
        ResultFactory.logFailure(result, appLogger)
    }

    suspend fun sendRangeValue(start: Long, end: Long, value: Double): ResultWrapper<*> {
        // RangeValueTask (declared nowhere) inline: the read range of product [start] reported as its OJD audience link sync
        val result = withContext(dispatcher) { ResultWrapper.catching { productRepository.syncOjdLink(start.toInt()) } }
        ResultFactory.logFailure(result, appLogger)
        return result
    }

    fun observeWindowed(startPaging: Long, endPaging: Long): Flow<ResultWrapper<List<ProfileStat>>> {
        // A new profile list cancels the windowed load still running and starts it again with the
        // same window bounds.
        // WindowedFlow/FlowConverter/WindowedResultFlow/FailureCatcher (other shapes or declared nowhere) inline: the profile's stored products from index startPaging to endPaging
        val windowed = activeProfiles.transformLatest { profile ->
            emit(ResultWrapper.catching { productRepository.profileProductDao.getProfileProducts(profile.id).map(ProductMapper::toProfileProduct).let { it.subList(minOf(startPaging.toInt(), it.size), minOf(endPaging.toInt(), it.size).coerceAtLeast(minOf(startPaging.toInt(), it.size))) } })
        }
        return windowed
            .catch { emit(FailureResult(it)) }
            .flowOn(dispatcher)
    }

    /** The stored row of product [productId] for the active profile; null when there is none. */
    suspend fun getProfileProduct(productId: Int): ProfileProduct? =
        withContext(dispatcher) { productRepository.profileProductDao.getProfileProduct(productId)?.let(ProductMapper::toProfileProduct) }

    /** Format [formatId] of product [productId] together with the product, for the active profile. */
    suspend fun getFormatWithProduct(productId: Long, formatId: Long): ResultWrapper<BookSettings> = withContext(dispatcher) {
        ResultWrapper.catching {
            val profileId = profileRepository2.getActiveProfile()?.id ?: throw ActiveProfileNotFoundException()
            BookSettings(productRepository.getFormatById(productId, formatId, profileId), productRepository.observeProduct(productId, profileId).first())
        }
    }.also { it.logFailure(appLogger) }

    /** Format [formatId] of product [productId] with the product, again on every change of the stored product. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeFormat(productId: Long, formatId: Long): Flow<ResultWrapper<BookSettings>> =
        profileRepository2.observeActiveProfile().filterNotNull().flatMapLatest { profile ->
            productRepository.observeProduct(productId, profile.id).map { product ->
                product.formats.filterIsInstance<Item2>().firstOrNull { it.id.toLong() == formatId }?.let { ResultWrapper.Success(BookSettings(it, product)) }
                    ?: FailureResult(NoSuchElementException("Format $formatId not found for product $productId"))
            }
        }.flowOn(dispatcher)

    /** Product [bookId] (the book the reviews belong to) for the active profile; null while none is active. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeReviews(bookId: Int, showDeletedReviews: Boolean): Flow<Product?> =
        profileRepository2.observeActiveProfile().flatMapLatest { profile ->
            profile?.let { productRepository.observeProduct(bookId.toLong(), it.id) } ?: flowOf(null)
        }.flowOn(dispatcher)

    /** The product of the active profile's last opened format (the selected product); null when none. */
    suspend fun currentProductId(): Int? = withContext(dispatcher) {
        profileRepository2.getActiveProfile()?.let { productRepository.lastOpenedFormatDao.getCurrentOpenedFormatWithProduct(it.id)?.format?.productId }
    }

    /** Forgets the active profile's last opened format. */
    suspend fun clearSelectedProduct() = withContext(dispatcher) {
        profileRepository2.getActiveProfile()?.let { productRepository.lastOpenedFormatDao.clearLastOpenedFormat(it.id) }
        Unit
    }

    /** Format [formatId] with its product as stored (the book just finished; the format store's first is its DAO); null when not stored. */
    suspend fun product(formatId: Long): DownloadFormat? = withContext(dispatcher) {
        (productRepository.formatStore.first as FormatDao).observeFormatWithProduct(formatId).first()
    }

    /** The active profile's last opened format with its product (the book a visitor is offered); null when none. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeOffer(): Flow<DownloadFormat?> =
        profileRepository2.observeActiveProfile().filterNotNull().flatMapLatest { profile ->
            productRepository.lastOpenedFormatDao.observeCurrentOpenedFormat(profile.id).map { it?.values?.firstOrNull() }
        }.flowOn(dispatcher)

    /** The upcoming label of product [productId] (NoLabel once every format is out); null while it is not stored. */
    fun observeRatings(listImages: Boolean, productId: Int): Flow<ProductLabel?> = observeReviews(productId, false).map { product ->
        product?.formats?.filterIsInstance<Item2>()?.let { formats ->
            val ebook = formats.firstOrNull { !it.isReady() && (it.type == FormatType.EPUB || it.type == FormatType.PDF) }
            val audio = formats.firstOrNull { !it.isReady() && (it.type == FormatType.HLS || it.type == FormatType.MP3) }
            CommonUtils.createDateRange(ebook != null, audio != null, ebook?.publicationDate, audio?.publicationDate, formats.any { it.isReady() })
        }
    }

    /** The first page of recommendations for product [contentId], fetched at start and on each [refresh] of it ( failures logged, empty). */
    fun observeRecommendedProducts(contentId: Int): Flow<List<Product>> =
        recommendationReloads.filter { it == contentId }.onStart { emit(contentId) }.map {
            handleApiCall(productRepository.productApi.getRecommendations(contentId, 0, 20, "", null, emptyMap()), null)
                .also { r -> r.logFailure(appLogger) }.getOrNull()?.products?.map { p -> p.toProduct() }.orEmpty()
        }.flowOn(dispatcher)

    /** The products of the onboarding notifications page for the active profile [profileId] (paged recommendations; HeartTapCoroutine hearts them). */
    fun notificationSettings(profileId: Long): Flow<Any?> = observeProductsByPath(CategoryType.Recommendation, 0, emptyList(), null, false)

    /** Product [productId] of the active profile as stored (BookCardViewModel; [refresh] unused, as observeReviews' flag). */
    fun observeProduct(productId: Int, refresh: Boolean): Flow<Product?> = observeReviews(productId, refresh)

    /** The formats of product [productId] (BookCardViewModel's format list). */
    fun pagedFormatsFor(productId: Int): Flow<List<Any?>> = observeReviews(productId, false).map { it?.formats.orEmpty() }
}

/** A row of BookRatingRepository.observeWindowed (the profile's stored product). */
typealias ProfileStat = ProfileProduct
