package com.mirarel.nextory.productslist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.mirarel.nextory.R
import com.mirarel.nextory.analytics.AnalyticsListType
import com.mirarel.nextory.models.filters.SortField
import com.mirarel.nextory.models.product.L3Source
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import unnamed.ActionType2
import unnamed.ListSource
import unnamed.AnalyticsEventLogger
import unnamed.AuthorRef
import unnamed.FacetsRepository
import unnamed.BookCount
import unnamed.CategoryEntry
import unnamed.FacetRecommendationRequest
import unnamed.FacetedPathRequest
import unnamed.PersonRepository
import unnamed.FilterStateViewModel
import unnamed.L3ProductItem
import unnamed.BookRatingRepository
import unnamed.ListItem3
import unnamed.ListItemsFlow
import unnamed.MagazinesCategoryPagingSource
import unnamed.ProductListItem
import unnamed.ProductPath
import unnamed.ProductsListLoader
import unnamed.ProductsListRoute
import unnamed.ProductsRequest
import unnamed.ProfileRepository2
import unnamed.RecommendationsRequest
import unnamed.FilterSet
import unnamed.SeriesInfo
import unnamed.SeriesInfo2
import unnamed.SeriesSelectionPagingSource
import unnamed.SeriesSelectionSource
import unnamed.SeriesWithProducts
import unnamed.SeriesRepository
import unnamed.SortFieldEntry
import unnamed.UserInteractedWithContent
import unnamed.UserInteractedWithProduct
import unnamed.ViewState
import unnamed.buildFiltersAppliedEvent
import unnamed.productsListTypeMap
import unnamed.toCollectionItems
import unnamed.toFacetFilters
import unnamed.toProductItems
import unnamed.unwrap

/**
 * Drives a product or collection list whose data source and analytics type depend on the L3 source
 * in the route.
 */
class ProductsListViewModel(
    savedStateHandle: SavedStateHandle,
    internal val productsRepository: BookRatingRepository,
    val seriesRepository: SeriesRepository,
    private val magazinesRepository: PersonRepository,
    private val bannerPreferences: FacetsRepository,
    private val analyticsManager: AnalyticsEventLogger,
    profileRepository: ProfileRepository2,
    filterRepository: FilterStateViewModel,
) : ViewModel() {

    private val routeArgs = savedStateHandle.toRoute<ProductsListRoute>(productsListTypeMap)
    internal val activeFilters = MutableStateFlow<FilterSet?>(null)
    val isPopularSeries = routeArgs.l3Source == L3Source.PopularSeries
    private val filterFlow = filterRepository.observeFilters()
    private val facetsFlow = profileRepository.observeProfiles()
    private val categoryItem: ListItem3
    val mutableUiState: MutableStateFlow<ViewState>
    val uiState: StateFlow<ViewState>

    init {
        val source = routeArgs.l3Source
        // The L3 source picks the request type, and createItemsFlow later branches on that type to
        // choose the paging source.
        categoryItem = when (source) {
            L3Source.Recommendations -> FacetRecommendationRequest(
                routeArgs.productId, routeArgs.title, routeArgs.showFilters
            )
            L3Source.SeriesSelection -> SeriesSelectionSource(
                routeArgs.sourceId, routeArgs.title, routeArgs.showFilters
            )
            L3Source.Series -> FacetedPathRequest(
                routeArgs.sourceId, routeArgs.refId!!, routeArgs.title, routeArgs.showFilters
            )
            L3Source.MagazinesCategory -> CategoryEntry(
                routeArgs.sourceId, routeArgs.title, routeArgs.showFilters
            )
            L3Source.PopularSeries -> SeriesInfo2(routeArgs.title)
            L3Source.PopularMagazines -> SeriesInfo(routeArgs.title)
            else -> {
                // A productId of -1 means no parent product, so a plain source listing is used
                // instead of a product-scoped faceted one.
                if (routeArgs.productId == -1) {
                    L3ProductItem(
                        source, routeArgs.sourceId, routeArgs.title, routeArgs.showFilters
                    )
                } else {
                    ProductsListLoader(
                        routeArgs.sourceId,
                        routeArgs.productId,
                        source,
                        routeArgs.refId!!,
                        routeArgs.title,
                        routeArgs.showFilters
                    )
                }
            }
        }
        val userInteractedLocation = source.facetType.type
        // An explicit analytics type from the route wins; otherwise it follows the source, and
        // magazine categories get none.
        val analyticsEmptyType = routeArgs.analyticsType ?: when (categoryItem.source) {
            L3Source.ProductsSelection -> AnalyticsListType.RegularList
            L3Source.SeriesSelection -> AnalyticsListType.SeriesList
            L3Source.Recommendations -> AnalyticsListType.RecommendationsList
            L3Source.Category,
            L3Source.OnboardingCategory -> AnalyticsListType.CategoryList
            L3Source.Author -> AnalyticsListType.AuthorList
            L3Source.Series -> AnalyticsListType.SeriesList
            L3Source.Narrator -> AnalyticsListType.NarratorList
            L3Source.PopularSeries -> AnalyticsListType.SeriesList
            L3Source.PopularMagazines -> AnalyticsListType.PopularMagazines
            L3Source.MagazinesCategory -> null
            L3Source.Character -> AnalyticsListType.BrandList
            L3Source.Theme -> AnalyticsListType.ThemeList
        }?.alias
        // Starts in a loading state with empty paging flows until filters arrive and a data flow
        // is built.
        mutableUiState = MutableStateFlow(
            ViewState(
                userInteractedLocation,
                routeArgs.l3Source,
                routeArgs.sourceId,
                routeArgs.id,
                analyticsEmptyType,
                routeArgs.screenName,
                true,
                true,
                "",
                null,
                null,
                null,
                flowOf(PagingData.empty()),
                flowOf(PagingData.empty()),
                false,
                ListItemsFlow(emptyList()),
                emptyList(),
                false,
                false,
                false,
                false,
                emptyList(),
                null,
                null
            )
        )
        uiState = mutableUiState.asStateFlow()

        // Null filters are skipped, repeats are dropped, and rapid changes settle for 300 ms
        // before a new data flow is built.
        val debouncedFilterFlow = activeFilters
            .filterNotNull()
            .distinctUntilChanged()
            .debounce(300L)
        // The data flow is rebuilt when the filters settle, when the repository filters emit, or
        // when the default sort option changes; combine waits until all three have emitted once.
        combine(
            debouncedFilterFlow,
            filterFlow,
            uiState.map { it.currentDefaultSortOption }.distinctUntilChanged()
        ) { filters, _, _ ->
            mutableUiState.update {
                // Each rebuild swaps in a fresh paging flow, dropping the cached pages of the
                // previous one.
                it.copy(products = createItemsFlow(filters))
            }
        }.launchIn(viewModelScope)
        // Analytics is sent for every non-null filter value without debounce, so it can fire more
        // often than the list reloads.
        activeFilters
            .filterNotNull()
            .onEach {
                applyFilters(it)
            }
            .launchIn(viewModelScope)
        // Each repository filter emission refetches the header data for author, narrator and
        // series lists.
        filterFlow
            .onEach {
                when (categoryItem.source) {
                    L3Source.Author -> applyAuthorResult(false)
                    L3Source.Narrator -> applyNarratorResult(false)
                    L3Source.Series -> applyFollowSeriesResult(false)
                    else -> Unit
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Loads author header, count, follow banners and sort options; a null result leaves the state
     * unchanged.
     */
    suspend fun applyAuthorResult(fromNarrator: Boolean) {
        val vy = magazinesRepository.getAuthor(categoryItem.id).unwrap() ?: return
        mutableUiState.update {
            it.copy(
                title = vy.name,
                headerInfo = AuthorRef(vy.id, vy.imageUrl),
                bookCount = BookCount(
                    R.string.bookcard_books_author_microcopy, vy.numberOfBooks
                ),
                shouldShowSubscribeBanner = vy.isFollowed,
                shouldShowAuthorBanner = !fromNarrator && vy.isFollowed,
                sortingCriteria = vy.sortFields.map { entry -> entry.source },
                currentDefaultSortOption = defaultSortKey(vy.sortFields)
            )
        }
    }

    /**
     * Same as the author variant but without header info and with the narrator book count text.
     */
    suspend fun applyNarratorResult(fromNarrator: Boolean) {
        val vy = magazinesRepository.getNarrator(categoryItem.id).unwrap() ?: return
        mutableUiState.update {
            it.copy(
                title = vy.name,
                bookCount = BookCount(
                    R.string.bookcard_books_narrator_microcopy, vy.numberOfBooks
                ),
                shouldShowSubscribeBanner = vy.isFollowed,
                shouldShowAuthorBanner = !fromNarrator && vy.isFollowed,
                sortingCriteria = vy.sortFields.map { entry -> entry.source },
                currentDefaultSortOption = defaultSortKey(vy.sortFields)
            )
        }
    }

    /**
     * Fills the series header with rating, image and products; a null series leaves the state
     * unchanged.
     */
    suspend fun applyFollowSeriesResult(fromNarrator: Boolean) {
        val wk = seriesRepository.getSeries(categoryItem.id).unwrap() ?: return
        mutableUiState.update {
            it.copy(
                title = wk.title,
                headerInfo = SeriesWithProducts(
                    wk.id,
                    wk.averageRating,
                    wk.nbrOfRatings,
                    wk.coverImages,
                    wk.products
                ),
                bookCount = BookCount(
                    R.string.bookcard_follow_series_microcopy, wk.volumes
                ),
                shouldShowSubscribeBanner = wk.isFollowed,
                shouldShowAuthorBanner = !fromNarrator && wk.isFollowed,
                sortingCriteria = wk.sortFields.map { entry -> entry.source },
                currentDefaultSortOption = defaultSortKey(wk.sortFields)
            )
        }
    }

    /**
     * Builds the paged list for the current category item; every branch is cached in
     * viewModelScope so collectors share pages across configuration changes.
     */
    fun createItemsFlow(filters: FilterSet): Flow<*> {
        return when (val ib = categoryItem) {
            is L3ProductItem -> productsRepository
                .getProducts(
                    ib.l3Source.productsApiPath,
                    ib.sourceId,
                    filters.toFacetFilters(),
                    filters.sortOption?.value,
                    filters.isAudioBook()
                )
                .toProductItems()
                .cachedIn(viewModelScope)

            is SeriesSelectionSource -> Pager(PagingConfig(pageSize = 12, enablePlaceholders = false)) {
                SeriesSelectionPagingSource(ib.sourceId, seriesRepository.remoteSource)
            }.flow
                .flowOn(seriesRepository.dispatcher)
                .toCollectionItems()
                .cachedIn(viewModelScope)

            is FacetedPathRequest -> {
                val productRepository = productsRepository.productRepository
                productRepository
                    .pagedProducts(
                        ib.sourceId,
                        ProductsRequest(
                            ProductPath.Series,
                            ib.sourceId,
                            ib.contentType,
                            filters.toFacetFilters(),
                            filters.sortOption?.value,
                            filters.isAudioBook(),
                            productRepository.requestConfig
                        )
                    )
                    .flowOn(productsRepository.dispatcher)
                    .toProductItems()
                    .cachedIn(viewModelScope)
            }

            is ProductsListLoader -> productsRepository.productRepository
                .getFacetedProducts(
                    ib.l3Source.productsApiPath,
                    ib.sourceId,
                    ib.productId,
                    ib.contentType,
                    filters.toFacetFilters(),
                    filters.sortOption?.value,
                    filters.isAudioBook()
                )
                .flowOn(productsRepository.dispatcher)
                .toProductItems()
                .cachedIn(viewModelScope)

            is FacetRecommendationRequest -> {
                val productRepository = productsRepository.productRepository
                productRepository
                    .pagedProducts(
                        ib.productId,
                        RecommendationsRequest(
                            ib.productId,
                            filters.toFacetFilters(),
                            filters.sortOption?.value,
                            filters.isAudioBook(),
                            productRepository.requestConfig
                        )
                    )
                    .flowOn(productsRepository.dispatcher)
                    .toProductItems()
                    .cachedIn(viewModelScope)
            }

            is CategoryEntry -> Pager(PagingConfig(pageSize = 12, enablePlaceholders = false)) {
                MagazinesCategoryPagingSource(ib.sourceId, seriesRepository.remoteSource)
            }.flow
                .flowOn(seriesRepository.dispatcher)
                .toCollectionItems()
                .cachedIn(viewModelScope)

            is SeriesInfo -> seriesRepository
                .observePopularMagazines()
                .toCollectionItems()
                .cachedIn(viewModelScope)

            is SeriesInfo2 -> emptyFlow<Any>()
        }
    }

    /**
     * The first locked sort field becomes the default; with none locked, or an empty list, the
     * route's fallback key is used.
     */
    fun defaultSortKey(list: ArrayList<SortFieldEntry>): SortField.Key {
        return list.firstOrNull { it.locked }?.source ?: routeArgs.fallbackSortKey
    }

    /**
     * Sends a filters-applied event tagged with the category id and the optional route id.
     */
    fun applyFilters(activeFilters: FilterSet) {
        val alias = uiState.value.analyticsListType
        val s = categoryItem.id.toString()
        val d = routeArgs.id
        val nk = buildFiltersAppliedEvent(
            activeFilters,
            alias,
            s,
            d?.toString(),
            routeArgs.screenName,
            false
        )
        analyticsManager.trackEvent(nk)
    }

    /**
     * Branches on the item type's ordinal: 0 and 2 send a product interaction, 1 a content
     * interaction, 3 nothing.
     */
    fun onItemAction(item: ProductListItem, i: Int, action: ActionType2) {
        // Reordering the item type enum changes which branch runs.
        val i1 = item.type.ordinal
        val flow = uiState
        when (i1) {
            2 -> {
                val list = item.product.coverDetails
                val f = flow.value.screenName
                val s = categoryItem.id.toString()
                val d = routeArgs.id
                val s1 = d?.toString()
                val e1 = flow.value.analyticsListType
                analyticsManager.trackEvent(
                    UserInteractedWithProduct(
                        item.numberOfRates, list, f, s, s1, e1, 0, i, action
                    )
                )
            }

            0 -> {
                val list = item.product.coverDetails
                val f = flow.value.screenName
                val s = categoryItem.id.toString()
                val d = routeArgs.id
                val s1 = d?.toString()
                val e1 = flow.value.analyticsListType
                analyticsManager.trackEvent(
                    UserInteractedWithProduct(
                        item.numberOfRates, list, f, s, s1, e1, 0, i, action
                    )
                )
            }
            1 -> {
                val f = flow.value.screenName
                analyticsManager.trackEvent(UserInteractedWithContent(item.numberOfRates, f, i))
            }
            3 -> {}
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * When leaving with facets selected or a sort that differs from the initial one, a reload for
     * this category id is requested so other pagers drop filtered data.
     */
    override fun onCleared() {
        activeFilters.value?.apply {
            if (filters.isNotEmpty() || sortOption != initialSortKey) {
                val id = categoryItem.id
                // tryEmit does not suspend; if the flow cannot take the value right away, the
                // reload request is dropped.
                productsRepository.productRepository.reloadProductPagerFlow.tryEmit(id)
            }
        }
        // Called after the emit so the check runs before the view model is torn down.
        super.onCleared()
    }

    /** rs: the list's source (UiActionLambda 17 opens its sort-and-filter sheet). */
    val listSource get() = ListSource(routeArgs.l3Source, routeArgs.sourceId)
}
