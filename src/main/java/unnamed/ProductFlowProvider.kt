package unnamed

import com.mirarel.nextory.models.product.ProductType
import com.mirarel.nextory.network.category.OnboardingSubCategoryResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext

class ProductFlowProvider(
    private val ioDispatcher: CoroutineDispatcher,
    private val productStore: ProfileRepository2,
    internal val remoteSource: LibraryListRepository,
    private val connectivity: FilterStateViewModel,
    private val preferences: PlaybackSettingsRepository,
    private val logger: AppLogger
) {
    /**
     * Only the remote fetch runs on ioDispatcher; the result is logged on failure after
     * withContext returns, on the caller's context.
     */
    suspend fun loadProducts(type: ProductType, page: Int, limit: Int) = withContext(ioDispatcher) {
        remoteSource.fetchProductLibrary(type, page, limit)
    }.apply {
        logIfFailed(logger)
    }

    suspend fun loadAllProducts() = withContext(ioDispatcher) {
        remoteSource.fetchAllProductLibraries()
    }.apply {
        logIfFailed(logger)
    }

    suspend fun loadProductAt(page: Int) = withContext(ioDispatcher) {
        remoteSource.fetchProductAt(page)
    }.apply {
        logIfFailed(logger)
    }

    /**
     * Emits again whenever profiles, visible state or preferences change; null profile values are
     * skipped until one arrives.
     */
    internal fun productStoreProfiles() = productStore.observeProfiles().filterNotNull()

    fun observeProducts(
        contentType: ProductType,
        filterEnabled: Boolean = false,
        useFallbackType: Boolean = false
    ): Flow<*> =
        combine(
            productStore.observeProfiles().filterNotNull(),
            combine(
                connectivity.observeVisibleState(),
                preferences.observe(),
                ProductCombiner()
            ),
            ProductCombineFunction(filterEnabled, null, 0)
        ).transformLatest(ProductContentFlow(this, contentType, useFallbackType))
            .flowOn(ioDispatcher)

    suspend fun refreshProduct(type: ProductType) = withContext(ioDispatcher) {
        remoteSource.loadAllProductsForType(type)
    }.apply {
        logIfFailed(logger)
    }

    /** The onboarding subcategories of [categoryId], all unselected (as SubCategoryLoadingJob reads them). */
    suspend fun subCategories(categoryId: Int): SubCategorySelectionState =
        when (val result = loadProductAt(categoryId)) {
            is SuccessResult2<*> -> SubCategorySelectionState.Content(
                (result.value as List<*>).map {
                    it as OnboardingSubCategoryResponse.SubCategoryResponse
                    SubCategoryItem(it.title, it.id, categoryId, false)
                }
            )
            else -> SubCategorySelectionState.Error
        }

    /** The dispatcher its loads run on (ViewModelFlowLambda 4). */
    val dispatcher get() = ioDispatcher
}

/** The subcategories of [categoryId] for the active profile, as stored (first slot: the category DAO). */
fun ProductFlowProvider.categoryProducts(type: ProductType, categoryId: Int): Flow<List<com.mirarel.nextory.database.category.CategoryEntity>> =
    productStoreProfiles().transformLatest { profile ->
        emitAll((remoteSource.first as com.mirarel.nextory.database.category.CategoryDao)
            .observeSubCategories(categoryId, profile.id.toInt(), profile.filter == com.mirarel.nextory.models.profile.ProfileFilter.TEENAGERS)
            .map { it.keys.filter { c -> c.contentType == type.type } })
    }

/** The header of [categoryId]: loading, then the category as the API gives it (loaded again per [profile]; top level = it has subcategories). */
fun ProductFlowProvider.categoryHeader(categoryId: Int, profile: Profile? = null): Flow<SubCategoryHeaderState> = flow {
    emit(HeaderLoading)
    val result = remoteSource.categoryApi.fetchCategoryById(categoryId, ProductType.BOOK.type).toResultWrapper()
    val category = ((result as? SuccessResult<*>)?.value as? com.mirarel.nextory.network.category.CategoryListResponse)?.categories?.firstOrNull()
    emit(if (category == null) HeaderFailed else HeaderLoaded(CategoryHeader(category.id, category.title, category.subCategories.isNotEmpty(), category.subCategories)))
}

// The category API sits in the fourth slot of the category repository (AppComponent.createCategoryRepository);
// which call each load makes follows the loads' names and readers.
private val LibraryListRepository.categoryApi get() = fourth as CategoryApi

private suspend fun LibraryListRepository.fetchProductLibrary(type: ProductType, categoryId: Int, profileId: Int) =
    categoryApi.fetchCategoryById(categoryId, type.type).toResultWrapper()

private suspend fun LibraryListRepository.fetchAllProductLibraries() = categoryApi.fetchOnboardingCategories().toResultWrapper()

private suspend fun LibraryListRepository.fetchProductAt(categoryId: Int) =
    categoryApi.fetchOnboardingSubCategories(categoryId, ProductType.BOOK.type).toResultWrapper().mapData { it.categories }

private suspend fun LibraryListRepository.loadAllProductsForType(type: ProductType) = categoryApi.fetchCategories(type.type).toResultWrapper()

private fun ResultWrapper<*>.logIfFailed(logger: AppLogger) = logFailure(logger)

/** Joins the visible state with the playback settings: the settings only make the categories load again. */
class ProductCombiner : suspend (VisibilityState, Any?) -> VisibilityState {
    override suspend fun invoke(state: VisibilityState, settings: Any?) = state
}

/**
 * The category store key of a profile: the profile kind's index (kids, teen and adult profiles see
 * other categories) and whether the load reads fresh data ([filterEnabled]).
 */
class ProductCombineFunction(private val filterEnabled: Boolean, unused: Any?, private val kind: Int) : suspend (Profile, VisibilityState) -> Pair<Int, Boolean> {
    override suspend fun invoke(profile: Profile, state: VisibilityState) = Pair(profile.filter.ordinal, filterEnabled)
}
