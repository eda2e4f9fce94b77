package unnamed

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.mirarel.nextory.common.domain.EmptyResponseException
import com.mirarel.nextory.data.product.tasks.SyncCallOjdLinkTask
import com.mirarel.nextory.database.product.LastOpenedFormatDao
import com.mirarel.nextory.database.product.ProductDao
import com.mirarel.nextory.database.product.ProductPageDao
import com.mirarel.nextory.database.product.ProductPageKeyDao
import com.mirarel.nextory.database.product.ProductPageKeyEntity
import com.mirarel.nextory.database.product.ProfileProductDao
import com.mirarel.nextory.database.product.SleepTimerActivatedDao
import com.mirarel.nextory.network.product.model.ProductsPageResponse
import com.mirarel.nextory.network.product.model.ReportClickRequest
import com.mirarel.nextory.network.product.model.ReportReviewBody
import com.mirarel.nextory.network.product.model.ReviewBody
import com.mirarel.nextory.network.product.model.ReviewBodyComment
import dagger.Lazy
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.mobilenativefoundation.store.store5.Store
import org.mobilenativefoundation.store.store5.StoreReadRequest
import org.mobilenativefoundation.store.store5.impl.extensions.get

class ProductRepository(
    val productApi: ProductApi,
    private val ojdApi: OjdApi,
    val lastOpenedFormatDao: LastOpenedFormatDao,
    private val productPageDao: ProductPageDao,
    private val productPageKeyDao: ProductPageKeyDao,
    val profileProductDao: ProfileProductDao,
    private val sleepTimerActivatedDao: SleepTimerActivatedDao,
    private val productDao: ProductDao,
    private val productStore: Store<ProductStoreParams, Product>,
    private val productCategoryStore: Store<*, *>,
    internal val transactionRunner: TransactionRunner,
    internal val formatStore: BannerPreferences,
    private val reloadProductPagerFlow: MutableSharedFlow<Int>,
    private val productPageSizeFlow: MutableStateFlow<PageSize>,
    private val dispatcher: CoroutineDispatcher,
    private val workManagerLazy: Lazy<WorkManager>
) {

    /**
     * This reads the current value each time, so later size changes affect only requests made
     * afterwards.
     */
    val pageSize: Int
        get() = productPageSizeFlow.value.size

    // region Feed

    suspend fun reportClick(productId: Int): ResultWrapper<Unit> =
        productApi.reportClick(ReportClickRequest(productId)).toResult()

    /**
     * The stored page key (its sort and filters) of the category, looked up with ruleSetId as the
     * page content id; null when none is stored.
     */
    suspend fun getProductPageKeys(
        ruleSetId: Int,
        categoryType: CategoryType
    ): ProductPageKeyEntity? = productPageKeyDao.getKey(
        pageContentId = ruleSetId,
        path = categoryType.path
    )

    // endregion

    // region Product list by ID

    /** The product as the store holds it for the profile: the stored one first, then any refresh. */
    fun observeProduct(productId: Long, profileId: Long): Flow<Product> =
        productStore.stream(StoreReadRequest.cached(ProductStoreParams(productId, profileId), false))
            .mapNotNull { it.dataOrNull() }

    /** The product of the profile from the store (stored or fetched); a failed fetch throws. */
    suspend fun getProduct(productId: Long, profileId: Long): Product = productStore.get(ProductStoreParams(productId, profileId))

    /** The ids of the products stored in library list [listId], again on each change. */
    fun observeLibraryListProductIds(listId: String): Flow<List<Int>> =
        productDao.observeProductsFromLibraryList(listId).mapNotNull { rows -> rows.map { it.product.product.id } }

    suspend fun getFormatById(
        productId: Long,
        formatId: Long,
        profileId: Long
    ): Item2 = productStore.get(ProductStoreParams(productId, profileId))
        .formats.filterIsInstance<Item2>().firstOrNull { it.id.toLong() == formatId }
        ?: throw NullPointerException("Format with id $formatId was not found for productId $productId")

    // endregion

    // region Reviews

    suspend fun reportReview(reviewId: String, reason: String) {
        productApi.reportReview(
            ReportReviewBody(
                reviewId = reviewId,
                report = reason
            )
        )
            .toResult()
            .getOrThrow()
    }

    suspend fun postReviewForProduct(
        productId: String,
        rating: Int,
        comment: String
    ): Review {
        return productApi.editComment(
            productId,
            ReviewBody(
                comment = ReviewBodyComment(
                    text = comment,
                    rating = rating
                )
            )
        ).toResult()
            .getOrThrow()
            .toReview()
    }

    suspend fun postReview(
        id: Int,
        stars: Int,
        comment: String
    ): Review {
        return productApi.createComment(
            id,
            ReviewBody(
                ReviewBodyComment(
                    comment,
                    stars,
                )
            )
        ).toResult().getOrThrow().toReview()
    }

    suspend fun getReviews(id: Int): List<Review> {
        return productApi.getProductComments(
            id,
            0,
            10
        ).toResult().getOrThrow().reviews.map { it.toReview() }.toImmutableList()
    }

    suspend fun fetchReview(id: Int): Review? {
        return try {
            productApi.getMyComment(id).toResult().getOrThrow().toReview()
        } catch (e: EmptyResponseException) {
            null
        }
    }

    // endregion

    // region Rating

    suspend fun getRatingsSummary(productId: Int): BookRatingSummary =
        productApi.getRatingDetails(productId)
            .toResult().getOrThrow().let { response ->
                BookRatingSummary(
                    numberOfRating = response.numberOfRates,
                    globalRate = response.averageRate,
                    numberOfReviews = response.numberOfReviews,
                    userRate = response.userRate,
                    percentages = response.groupRating.mapValues {
                        // Each bucket count becomes a share of the total ratings: with 40 ratings
                        // and 10 of them five stars, that bucket is 25.0. When numberOfRates is 0
                        // every bucket share is 0.
                        if (response.numberOfRates == 0) 0f
                        else it.value.toFloat() / response.numberOfRates * 100
                    }
                )
            }

    // endregion

    // region OJD
    fun enqueueSyncOjdLinkTask(productId: Int) {
        // The network constraint delays the sync until a connection exists.
        val work = OneTimeWorkRequestBuilder<SyncCallOjdLinkTask>()
            .addTag("SYNC_CALL_OJD")
            .setInputData(workDataOf(SyncCallOjdLinkTask.PARAMS_FORMAT_ID to productId))
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()

        workManagerLazy
            .get()
            .enqueueUniqueWork(
                "SYNC_CALL_OJD_$productId",
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                work
            )
    }

    suspend fun syncOjdLink(productId: Int) {
        productApi.getReportingData(productId)
            .toResult()
            .getOrThrow().reportingData.ojdLink
            ?.let { link ->
                ojdApi.syncOjdLink(link)
            }
    }

    /** The first page of a category's products (id = its content id), minus excluded ids, in the given sort, at its path's request version. */
    suspend fun fetchProducts(type: CategoryType, id: Int, excludedIds: Set<Int>, sort: String?) =
        productApi.getProductsByVersion(type.apiVersion, type.path, id, 0, pageSize, sort, null, emptyMap())
            .toResult().getOrThrow().products.filter { it.id !in excludedIds }
    // endregion

    /** The stored products of one page (PageProductsLoader). */
    fun productsForPage(pageContentId: Int, path: String) = productPageDao.getProductsForPage(pageContentId, path)

    /** Where the sleep timer paused format [formatId] for the profile (DURATION column), and its stream. */
    suspend fun saveSleepTimerPosition(profileId: Long, formatId: Int, position: Long) =
        sleepTimerActivatedDao.upsert(com.mirarel.nextory.database.product.SleepTimerActivatedEntity(profileId, formatId, position))

    fun observeSleepTimerActivated(formatId: Int): Flow<Long?> = sleepTimerActivatedDao.observeSleepTimerActivated(formatId)

    /** The products of [request] (whose fetch reads one API page) paged from page 0 straight from the API (no page cache yet); [contentId] is the request's id. */
    fun getProductsWithDatabasePaging(contentId: Int, request: SeekMapLike): Flow<PagingData<Product>> = Pager(PagingConfig(pageSize, initialLoadSize = pageSize)) {
        object : androidx.paging.PagingSource<Int, Product>() {
            override fun getRefreshKey(state: androidx.paging.PagingState<Int, Product>): Int = 0
            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Product> {
                val page = params.key ?: 0
                return when (val r = request.fetch(page, params.loadSize) as ResultWrapper<*>) {
                    is SuccessResult2 -> (r.value as ProductsPageResponse).products.map { it.toProduct() }
                        .let { LoadResult.Page(it, if (page == 0) null else page - 1, if (it.isEmpty()) null else page + 1) }
                    is ErrorResult -> LoadResult.Error(r.throwable())
                }
            }
        }
    }.flow

    /** Asks the product pagers of list [id] to reload (ProductsListViewModel, leaving a filtered list). */
    fun reloadProductPager(id: Int) = reloadProductPagerFlow.tryEmit(id)

    /** The reload requests (list ids) reloadProductPager sends (the upcoming feed, ViewModelFlowLambda 14). */
    val reloadRequests: kotlinx.coroutines.flow.Flow<Int> get() = reloadProductPagerFlow

    /** The product's categories store (keyed by ProductCategoryParams; ViewModelFlowLambda's last case). */
    @Suppress("UNCHECKED_CAST")
    val categoryStore: Store<Any, Any> get() = productCategoryStore as Store<Any, Any>
}

private fun com.mirarel.nextory.network.product.model.ReviewResponse.toReview() = Review(id, rating, body, pseudo)
