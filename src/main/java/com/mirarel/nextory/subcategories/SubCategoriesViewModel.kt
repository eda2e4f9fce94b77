/*
 * Drives the sub-categories screen for either books or magazines, picked by the route's product
 * type. Its UI state carries a paged product flow, rebuilt on each refresh emission, and a header
 * that each reload emission loads again. Magazine headers come from the magazine product results,
 * book headers from the category header for the active profile. For the one category named in the
 * enabled feature config, it also combines the flag with whether the account has a kids profile to
 * set showUpsell. onEvent turns screen events into refresh or reload emissions, product analytics
 * and navigation effects.
 */
package com.mirarel.nextory.subcategories

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.mirarel.nextory.analytics.AnalyticsListType
import com.mirarel.nextory.models.product.ProductType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ActionType2
import unnamed.AnalyticsEventLogger
import unnamed.BookCategoryDestination
import unnamed.BookRatingRepository
import unnamed.BooksRefreshRequested
import unnamed.CategoryDestination
import unnamed.FeatureFlagStore
import unnamed.FiltersDestination
import unnamed.HeaderLoading
import unnamed.HeaderLoaded
import unnamed.HeaderFailed
import unnamed.CategoryHeader
import unnamed.ResultWrapper
import unnamed.MagazineCategoriesDestination
import unnamed.NotificationManager2
import unnamed.OnCategoryClick
import unnamed.OnFiltersClick
import unnamed.OnHeaderClick
import unnamed.OnHeartClick
import unnamed.OnProductClick
import unnamed.OnSearchClick
import unnamed.ProductDestination
import unnamed.ProductFlowProvider
import unnamed.ProductItem
import unnamed.ProductOptionsDestination
import unnamed.ProductPageDestination
import unnamed.ProfileRepository2
import unnamed.RefreshRequested
import unnamed.ReloadRequested
import unnamed.RetryClicked
import unnamed.SearchDestination
import unnamed.SubCategoriesEvent
import unnamed.SubCategoriesRoute
import unnamed.SubCategoriesUiState
import unnamed.UserInteractedWithProduct
import unnamed.ViewModelBase3
import unnamed.combineFlows
import unnamed.toIndexedFlow
import unnamed.categoryHeader
import unnamed.SeriesRepository
import unnamed.observePopularMagazines
import unnamed.toCollectionItems
import unnamed.Account2
import unnamed.ContentType
import unnamed.ListItem3
import unnamed.ProductItemDetails
import unnamed.SubCategoriesDestination
import com.mirarel.nextory.models.profile.ProfileFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filterIsInstance
import unnamed.TopPicks
import unnamed.CategoryType
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.coroutineScope

@HiltViewModel
class SubCategoriesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    router: NotificationManager2,
    configProvider: FeatureFlagStore,
    internal val categoriesRepository: BookRatingRepository,
    private val productUseCase: ProductFlowProvider,
    private val wishlistRepository: SeriesRepository,
    profileRepository: ProfileRepository2,
    private val analyticsManager: AnalyticsEventLogger,
    private val flowRepository: FeatureFlagStore,
) : ViewModelBase3<SubCategoriesUiState>(router) {

    internal val route = savedStateHandle.toRoute<SubCategoriesRoute>()

    /**
     * Reload emissions drive the header and refresh emissions drive the paged list. These shared
     * flows keep no replay, so an emission made while nothing collects is lost; each pipeline
     * therefore produces its own first value through onStart.
     */
    internal val reloadEvents = MutableSharedFlow<Unit>()
    internal val refreshEvents = MutableSharedFlow<Unit>()
    /**
     * Used both as the screen name and as the list name in product analytics.
     */
    private val title = when (route.productType) {
        ProductType.MAGAZINE -> "Magazine categories"
        ProductType.BOOK -> "Book sub category"
    }
    override val screenName: String? get() = title
    /**
     * The paged flow is built once here. transformLatest cancels the previous paging collection
     * and its cachedIn scope on each refresh, so only the newest pager stays alive.
     */
    private val initialState = SubCategoriesUiState(
        route.productType,
        route.categoryName,
        refreshEvents
            .onStart { emit(Unit) }
            .transformLatest {
                // A book category's products are its books by path, the magazines' page's the popular magazines as list cards
                // (the compiled form: CategoryFlowProducer's last case), cached until the next refresh replaces them.
                coroutineScope { emitAll(if (route.productType == ProductType.BOOK) (categoriesRepository.observeProductsByPath(CategoryType.Category, route.categoryId, emptyList(), null, null) as Flow<PagingData<Any>>).cachedIn(this) else (wishlistRepository.observePopularMagazines().toCollectionItems() as Flow<PagingData<Any>>).cachedIn(this)) }
            }
            .toIndexedFlow(viewModelScope),
        false,
        HeaderLoading,
        route.categoryId,
    )
    override val mutableState = MutableStateFlow(initialState)

    val stateFlow = mutableState.toStateFlow()
    val uiState get() = stateFlow
    val args get() = route

    val activeProfile = profileRepository.observeProfile().filterNotNull()

    /**
     * Returns the same instance that mutableState started from, not a fresh state.
     */
    override fun createInitialState(): SubCategoriesUiState
        = initialState

    init {
        // Read once at construction, so a later config change does not add or remove the upsell
        // pipeline for this screen.
        val categoryConfig = configProvider.categoryConfig
        val isCategoryConfigEnabled = categoryConfig.isEnabled()
        val configCategoryId = categoryConfig.categoryId()
        // Magazine headers reload on ReloadRequested; book headers reload whenever the
        // active profile changes, and also on ReloadRequested.
        when (route.productType) {
            // Any result other than Success becomes HeaderFailed. A Success is shown as a
            // top-level header whose subcategories are the result's list.
            ProductType.MAGAZINE -> reloadEvents
                .onStart { emit(Unit) }
                // The magazines' root categories (the first commit's magazine branch, SubCategoriesFlow2 arity 1), not a book category's header.
                .transformLatest { emitAll(productUseCase.observeProducts(ProductType.MAGAZINE).map { r -> (r as? ResultWrapper.Success<*>)?.let { HeaderLoaded(CategoryHeader(route.categoryId, route.categoryName, true, it.value as List<*>)) } ?: HeaderFailed }) }
                .onEach { header -> mutableState.update { it.copy(header = header) } }
                .launchIn(viewModelScope)

            // Each reload subscribes to the active profile again. The next transformLatest cancels
            // the running header collection whenever a new profile or reload arrives; it emits
            // nothing, and its work is the state update.
            ProductType.BOOK -> reloadEvents
                .onStart { emit(Unit) }
                .transformLatest { emitAll(activeProfile) }
                .transformLatest<_, Unit> { profile ->
                    productUseCase.categoryHeader(route.categoryId, profile).collect { header ->
                        mutableState.update { it.copy(header = header) }
                    }
                }
                .launchIn(viewModelScope)
        }
        // Only the configured category combines the flag state with the account state.
        if (isCategoryConfigEnabled && route.categoryId == configCategoryId) {
            // Each flag emission reads categoryConfig.isEnabled() again and ignores the emitted
            // value; distinctUntilChanged lets only changes through.
            val flagState = flowRepository.observeFlags()
            // showUpsell is true only while the flag is on and no kids profile exists. With the
            // flag on and no kids profile it shows; a kids profile or the flag turning off hides
            // it.
            combineFlows(
                flagState
                    .map { categoryConfig.isEnabled() }
                    .distinctUntilChanged()
                    .flowOn(Dispatchers.IO),
                profileRepository.observeAccount()
                    .filterNotNull()
                    .transformLatest { account -> emitAll(profileRepository.observeUpsellShown(account)) }
                    .distinctUntilChanged(),
            ) { isEnabled, upsellShown ->
                mutableState.update { it.copy(showUpsell = isEnabled && !upsellShown) }
            }.launchIn(viewModelScope)
        }
    }

    fun onEvent(event: SubCategoriesEvent) {
        when (event) {
            is RetryClicked -> retry()
            is BooksRefreshRequested -> if (route.productType == ProductType.BOOK) {
                // Magazine pages ignore this event. emit suspends, so it runs in a launched
                // coroutine.
                viewModelScope.launch { refreshEvents.emit(Unit) }
            }

            is RefreshRequested -> viewModelScope.launch { refreshEvents.emit(Unit) }
            is ReloadRequested -> viewModelScope.launch { reloadEvents.emit(Unit) }
            is OnProductClick -> {
                val product = event.product
                // The tap is logged before navigation, with the item's list index as its position.
                trackCategoryEvent(product, event.position, ActionType2.TapOnProductCover)
                val productId = product.id
                // Routing follows the format's ordinal: 0 and 2 open ProductDestination, 1 opens
                // the product page with the details' slug, and 3 does nothing. Any other ordinal
                // throws NoWhenBranchMatchedException.
                when (product.format.ordinal) {
                    0, 2 -> navigate(ProductDestination(productId))
                    1 -> navigate(ProductPageDestination(productId, product.details.slug))
                    3 -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            is OnHeartClick -> {
                val product = event.product
                trackCategoryEvent(product, event.position, ActionType2.TapOnHeart)
                navigate(ProductOptionsDestination(product.id))
            }

            is OnCategoryClick -> {
                val category = event.category
                // Magazine categories open at once; book categories open only when the first
                // account value is non-null.
                when (stateFlow.value.productType) {
                    ProductType.MAGAZINE -> navigate(CategoryDestination(category))
                    ProductType.BOOK -> withAccessCheck { navigate(CategoryDestination(category)) }
                }
            }

            is OnHeaderClick -> when (stateFlow.value.productType) {
                ProductType.MAGAZINE -> navigate(MagazineCategoriesDestination)
                ProductType.BOOK -> {
                    // A click while dataOrNull gives null does nothing.
                    val header = stateFlow.value.header.dataOrNull()
                    if (header != null) {
                        navigate(
                            BookCategoryDestination(
                                header.id,
                                header.name,
                                header.isTopLevel,
                                header.subCategories,
                                stateFlow.value.productType,
                            )
                        )
                    }
                }
            }

            is OnSearchClick -> navigate(SearchDestination)
            is OnFiltersClick -> navigate(FiltersDestination)
            // A magazine page's "Popular" row opens the popular magazines, as its header click does.
            is TopPicks -> if (route.productType == ProductType.MAGAZINE) onEvent(OnHeaderClick) else navigate(event)
            // On each start the account is checked again; a signed-in one gets its header reloaded.
            is Events.CheckUserAuth -> withAccessCheck { viewModelScope.launch { reloadEvents.emit(Unit) } }
        }
    }

    fun trackCategoryEvent(
        product: ProductItem,
        position: Int,
        actionType: ActionType2,
    ) {
        // The list type is the category list and the list name is the screen title; the route's
        // category id is sent as a string.
        analyticsManager.logEvent(
            UserInteractedWithProduct(
                product.id,
                product.details.formats,
                title,
                route.categoryId.toString(),
                null,
                AnalyticsListType.CategoryList.alias,
                0,
                position,
                actionType,
            )
        )
    }

    /**
     * Destinations go out as one-off effects through the base class rather than as state.
     */
    private fun navigate(destination: SubCategoriesDestination) = sendEffect(destination)

    /** Runs [block] only for a signed-in account (visitors get no book categories). */
    private fun withAccessCheck(block: () -> Unit) {
        // Only the first account value is checked, inside a launched coroutine. block therefore
        // runs later, and it is skipped without notice for a null account.
        viewModelScope.launch { if (accountFlow.first() != null) block() }
    }

    /**
     * This is initialised after the init block, in declaration order. withAccessCheck reads it, so
     * it must not be called from init.
     */
    private val accountFlow = profileRepository.observeAccount()

    /** Loads the subcategories and the header again. */
    private fun retry() {
        // Both emits run in one coroutine, refresh first, so the list's refresh is delivered
        // before the header's reload.
        viewModelScope.launch { refreshEvents.emit(Unit); reloadEvents.emit(Unit) }
    }

    // The screen's names (SubCategoriesScreenKt).
    /** Where the screen asks its host to go: the effects ([SubCategoriesDestination]). */
    interface ScreenEvent
    object Events {
        object CheckUserAuth : SubCategoriesEvent
    }
    /**
     * Only effects that implement ScreenEvent reach this stream; all others are filtered out.
     */
    val navigationEvents: Flow<ScreenEvent> get() = eventFlow.filterIsInstance()
    /** Loads the subcategories again. */
    fun refreshEvents() = onEvent(RefreshRequested)
}

/** Whether the kids-mode upsell no longer applies to [account]: it already has a kids profile. */
private fun ProfileRepository2.observeUpsellShown(account: Account2): Flow<Boolean> =
    observeProfileState(account.id, true).map { profiles -> profiles.any { it.filter == ProfileFilter.KIDS } }

// How this view model reads its route, events and items.
private val ListItem3.format: ContentType get() = type
/**
 * Built afresh on each read from the footer's title and variant ids.
 */
private val ListItem3.details get() = ProductItemDetails(footerDetails.title, footerDetails.variantIds)
private val OnProductClick.product get() = item
private val OnProductClick.position get() = index
/**
 * The route's contentType is read as the product type that chooses between the book and magazine
 * branches.
 */
private val SubCategoriesRoute.productType: ProductType get() = contentType
private val SubCategoriesRoute.categoryName: String get() = title

object SubCategoriesContract {
    /** What the sub-categories screen sends its view model. */
    interface SubCategoriesViewEvent : SubCategoriesEvent
}
