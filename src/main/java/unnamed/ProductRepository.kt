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

    fun observeProducts(
        path: CategoryType,
        profileId: Int,
        ruleSetId: Int,
        contentType: String,
        filters: List<Filter>?,
        searchValue: String?,
        enableRecommendations: Boolean?
    ): Flow<PagingData<Product>> = observeProductsPager(
        profileId,
        ProductsPagerSource(
            path,
            profileId,
            ruleSetId,
            contentType,
            filters,
            searchValue,
            enableRecommendations,
            productApi
        )
    )

    fun getProductsDbPage(
        path: CategoryType,
        pid: Int
    ): Flow<List<FirstPageProduct>> = productPageDao.observeFirstPageOfProducts(
        pageContentId = pid,
        sourcePath = path.path,
        pageSize = pageSize
    )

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

    // Reloads restart the pager only when they are emitted for this profile.
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun observeProductsPager(
        profileId: Int,
        source: ProductsPagingSource
    ): Flow<PagingData<Product>> = reloadProductPagerFlow
        .onStart { emit(profileId) }
        .filter { it == profileId }
        .transformLatest {
            emitAll(
                Pager(
                    config = PagingConfig(
                        pageSize = pageSize,
                        initialLoadSize = pageSize,
                        prefetchDistance = 1,
                        enablePlaceholders = false
                    ),
                    pagingSourceFactory = { source }
                ).flow
            )
        }

    suspend fun fetchProductsPage(
        categoryType: CategoryType,
        page: Int,
        filters: List<Filter>?,
        sort: String
    ): ProductsResult {
        val response: ProductsPageResponse = when (categoryType) {
            CategoryType.Recommendation -> productApi.getRecommendations(
                productId = page,
                page = 0,
                per = pageSize,
                sort = sort,
                showUpcoming = true,
                facets = filters?.associate { it.id to it.value }.orEmpty()
            )

            else -> productApi.getProductsByVersion(
                version = if (categoryType == CategoryType.ProductsSelection) "v3" else "v1",
                path = categoryType.path,
                id = page,
                page = 0,
                per = pageSize,
                sort = sort,
                showUpcoming = true,
                facets = filters?.associate { it.id to it.value }.orEmpty()
            )
        }.toResult().getOrThrow()
        val items = response.products.map { it.toProduct() }
        val productsPage = ProductsPage(items, response.products.size)
        // The filters are keyed by the map's toString form, so the same ids and values in a
        // different order give a different key. With null filters the key is the string "null".
        val filtersKey = filters?.associate { it.id to it.value }.toString()
        // The database write runs in its own scope on the dispatcher and is not awaited. The
        // caller gets the items before the write finishes, and a failure there does not reach this
        // method.
        CoroutineScope(dispatcher).launch {
            productApi.insertInDbFromNetwork1(
                profileId = page,
                categoryType = categoryType,
                response = productsPage,
                sort = sort,
                filters = filtersKey
            )
        }
        return ProductsResult(ArrayList(items), items.size >= pageSize)
    }

    // The category page is always requested with a fixed size of 50 and without filters.
    suspend fun fetchCategoryProductsPage(profileId: Int): ProductsResult {
        val categoryType = CategoryType.Category
        val response: ProductsPageResponse = productApi.getProductsByVersion(
            version = if (categoryType == CategoryType.ProductsSelection) "v3" else "v1",
            path = categoryType.path,
            id = profileId,
            page = 0,
            per = 50,
            sort = null,
            showUpcoming = false,
            facets = emptyMap()
        ).toResult().getOrThrow()
        val items = response.products.map { it.toProduct() }
        val productsPage = ProductsPage(items, response.products.size)
        CoroutineScope(dispatcher).launch {
            productApi.insertInDbFromNetwork1(
                profileId = profileId,
                categoryType = CategoryType.Category,
                response = productsPage,
                sort = null,
                filters = null
            )
        }
        return ProductsResult(ArrayList(items), items.size >= 50)
    }

    // endregion

    // region Product list by ID

    /** The product as the store holds it for the profile: the stored one first, then any refresh. */
    fun observeProduct(productId: Long, profileId: Long): Flow<Product> =
        productStore.stream(StoreReadRequest.cached(ProductStoreParams(productId, profileId), false))
            .mapNotNull { it.dataOrNull() }

    suspend fun getFormatById(
        productId: Long,
        formatId: Long,
        profileId: Long
    ): Format = productStore.get(ProductStoreParams(productId, profileId))
        .formatById(formatId)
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
                        // the float division gives NaN or Infinity rather than throwing.
                        it.value.toFloat() / response.numberOfRates * 100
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
    // endregion
}

private fun com.mirarel.nextory.network.product.model.ReviewResponse.toReview() = Review(id, rating, body, pseudo)
