/*
 * Drives a product or collection list screen chosen by the route's L3Source. Init turns the route
 * into one list-source model and seeds a ViewState, including the analytics list type. A paged
 * items flow is then rebuilt each time the debounced committed filters, the filter repository's
 * flow or the default sort key change. Each rebuild runs in a fresh child scope, and the old scope
 * is cancelled. For author, narrator and series lists, the header details are fetched again on
 * each filter-flow emission and on onStart. Those details can change the default sort key, which
 * triggers a further rebuild. Item actions and applied filters are reported to the analytics
 * logger.
 */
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import unnamed.ActionType2
import unnamed.ContentType

import unnamed.ListSource
import unnamed.AnalyticsEventLogger
import unnamed.AuthorRef
import unnamed.FacetsRepository
import unnamed.CategoryEntry
import unnamed.FacetRecommendationRequest
import unnamed.FacetedPathRequest
import unnamed.PersonRepository
import unnamed.FilterStateViewModel
import unnamed.L3ProductItem
import unnamed.BookRatingRepository
import unnamed.ListItem3
import unnamed.MagazinesCategoryPagingSource
import unnamed.ProductListItem
import unnamed.ProductPath
import unnamed.ProductsListRoute
import unnamed.ProductsRequest
import unnamed.ProfileRepository2
import unnamed.RecommendationsRequest
import unnamed.FilterSet
import unnamed.SeriesInfo
import unnamed.SeriesInfo2
import unnamed.SeriesSelectionPagingSource
import unnamed.SeriesSelectionSource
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
import unnamed.getOrNull
import unnamed.CategoryItem
import unnamed.CounterDetails
import unnamed.ProductsListItemsLoaded
import unnamed.RecommendationsSource
import unnamed.SeriesProductsSource
import unnamed.FacetedProductsSource
import unnamed.PopularSeriesSource
import unnamed.PopularMagazinesSource
import unnamed.copy
import unnamed.facetType
import unnamed.productsApiPath
import unnamed.getProducts
import unnamed.getAuthor
import unnamed.getNarrator
import unnamed.isAudioBook
import unnamed.pagedProducts
import unnamed.requestConfig
import unnamed.getFacetedProducts
import unnamed.observePopularMagazines
import unnamed.observePopularSeries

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

    /**
     * The type map lets the route carry arguments of custom types, such as the L3Source.
     */
    private val routeArgs = savedStateHandle.toRoute<ProductsListRoute>(productsListTypeMap)
    /**
     * Stays null until the filters screen commits a set. The products field holds an empty paging
     * flow until then, because both collectors below drop null.
     */
    internal val activeFilters = MutableStateFlow<FilterSet?>(null)
    /**
     * Popular series are fed through the state's popular-series flow, built in init, because
     * createItemsFlow returns an empty flow for that source.
     */
    val isPopularSeries = routeArgs.l3Source == L3Source.PopularSeries
    /**
     * Each emission rebuilds the list (through combine) and reloads the author, narrator or series
     * header.
     */
    private val filterFlow = filterRepository.observeFilters()
    private val facetsFlow = profileRepository.observeProfiles()
    /**
     * Assigned once in init before any collector starts. Its concrete type selects the branch in
     * createItemsFlow, and its source selects the analytics type and header reload.
     */
    private val categoryItem: CategoryItem
    val mutableUiState: MutableStateFlow<ViewState>
    val uiState: StateFlow<ViewState>
    /**
     * Property initializers run before init, so the first rebuild finds a scope to replace.
     */
    private var pagingScope: CoroutineScope = newPagingScope()

    /**
     * The new Job replaces the inherited one but is its child. Cancelling this scope stops only
     * its cached pagers, while clearing the view model still cancels it.
     */
    private fun newPagingScope(): CoroutineScope =
        CoroutineScope(viewModelScope.coroutineContext + Job(viewModelScope.coroutineContext[Job]))

    init {
        val source = routeArgs.l3Source
        // Each source maps to its own model. Any source not listed here becomes a plain product
        // list or a faceted product list.
        categoryItem = when (source) {
            L3Source.Recommendations -> RecommendationsSource(
                routeArgs.productId, routeArgs.title, routeArgs.showFilters
            )
            L3Source.SeriesSelection -> SeriesSelectionSource(
                routeArgs.sourceId, routeArgs.title, routeArgs.showFilters
            )
            // A missing refId becomes -1.
            L3Source.Series -> SeriesProductsSource(
                routeArgs.sourceId, routeArgs.refId ?: -1, routeArgs.title, routeArgs.showFilters
            )
            L3Source.MagazinesCategory -> CategoryEntry(
                routeArgs.sourceId, routeArgs.title, routeArgs.showFilters
            )
            L3Source.PopularSeries -> PopularSeriesSource(routeArgs.title)
            L3Source.PopularMagazines -> PopularMagazinesSource(routeArgs.title)
            else -> {
                // A productId of -1 means the list is not tied to a product. For example, an
                // Author route with productId -1 becomes an L3ProductItem over the author's
                // sourceId.
                if (routeArgs.productId == -1) {
                    L3ProductItem(
                        source, routeArgs.sourceId, routeArgs.title, routeArgs.showFilters
                    )
                } else {
                    // refId must be set on this path; the !! throws a NullPointerException when it
                    // is null.
                    FacetedProductsSource(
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
        // An analytics type given on the route takes precedence. Otherwise it comes from the
        // chosen source, so a MagazinesCategory list ends with a null alias.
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
        // The popular-series flow is built only for that source and cached in viewModelScope, not
        // pagingScope, so filter rebuilds leave it untouched.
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
                flowOf(PagingData.empty<Any>()),
                if (isPopularSeries) seriesRepository.observePopularSeries().flowOn(seriesRepository.dispatcher).cachedIn(viewModelScope) else flowOf(PagingData.empty<Any>()),
                false,
                ProductsListItemsLoaded(emptyList()),
                emptyList<Any>(),
                false,
                false,
                false,
                false,
                emptyList<Any>(),
                null,
                null
            )
        )
        uiState = mutableUiState.asStateFlow()

        // Commits that arrive within 300 ms of each other collapse into the last one, and a set
        // equal to the previous one does not reload.
        val debouncedFilterFlow = activeFilters
            .filterNotNull()
            .distinctUntilChanged()
            .debounce(300L)
        // combine needs a first value from all three flows, so nothing loads before a non-null
        // filter set and a filter-flow emission. A later change of the default sort key, for
        // example after the author details load, rebuilds the list with the same filters.
        combine(
            debouncedFilterFlow,
            filterFlow,
            uiState.map { it.currentDefaultSortOption }.distinctUntilChanged()
        ) { filters, _, _ ->
            val previousScope = pagingScope
            // The new scope must be in place before createItemsFlow runs, because every branch
            // caches into the current pagingScope.
            pagingScope = newPagingScope()
            mutableUiState.update {
                it.copy(products = createItemsFlow(filters))
            }
            // The old scope is cancelled only after the new flow is published, which stops the
            // pagers cached for the replaced flow.
            previousScope.cancel()
        }.launchIn(viewModelScope)
        // Reporting is not debounced, so each distinct committed set is logged even when the
        // debounced reload skips it.
        activeFilters
            .filterNotNull()
            .onEach {
                applyFilters(it)
            }
            .launchIn(viewModelScope)
        // Emissions are handled one after another. A failed fetch leaves the header as it was.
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
     * Returns with the state unchanged when the author cannot be fetched. With fromNarrator false,
     * a followed author sets both the subscribe and author banners. The sort options keep only the
     * SortFieldEntry items.
     */
    suspend fun applyAuthorResult(fromNarrator: Boolean) {
        val vy = magazinesRepository.getAuthor(categoryItem.id).getOrNull() ?: return
        mutableUiState.update {
            it.copy(
                title = vy.name,
                headerInfo = AuthorRef(vy.id, vy.imageUrl),
                bookCount = CounterDetails(
                    R.string.bookcard_books_author_microcopy, vy.numberOfBooks
                ),
                shouldShowSubscribeBanner = vy.isFollowed,
                shouldShowAuthorBanner = !fromNarrator && vy.isFollowed,
                sortingCriteria = vy.sortFields.filterIsInstance<SortFieldEntry>().map { entry -> entry.source },
                currentDefaultSortOption = defaultSortKey(vy.sortFields)
            )
        }
    }

    /**
     * Same update as for authors, but headerInfo is not changed, so it keeps its earlier value.
     */
    suspend fun applyNarratorResult(fromNarrator: Boolean) {
        val vy = magazinesRepository.getNarrator(categoryItem.id).getOrNull() ?: return
        mutableUiState.update {
            it.copy(
                title = vy.name,
                bookCount = CounterDetails(
                    R.string.bookcard_books_narrator_microcopy, vy.numberOfBooks
                ),
                shouldShowSubscribeBanner = vy.isFollowed,
                shouldShowAuthorBanner = !fromNarrator && vy.isFollowed,
                sortingCriteria = vy.sortFields.filterIsInstance<SortFieldEntry>().map { entry -> entry.source },
                currentDefaultSortOption = defaultSortKey(vy.sortFields)
            )
        }
    }

    /**
     * The series header carries rating, description and categories, and the count shows the
     * series' volumes.
     */
    suspend fun applyFollowSeriesResult(fromNarrator: Boolean) {
        val wk = seriesRepository.getSeries(categoryItem.id).getOrNull() ?: return
        mutableUiState.update {
            it.copy(
                title = wk.title,
                headerInfo = SeriesInfo(
                    wk.id,
                    wk.averageRating,
                    wk.nbrOfRatings,
                    wk.description,
                    wk.categories
                ),
                bookCount = CounterDetails(
                    R.string.bookcard_follow_series_microcopy, wk.volumes
                ),
                shouldShowSubscribeBanner = wk.isFollowed,
                shouldShowAuthorBanner = !fromNarrator && wk.isFollowed,
                sortingCriteria = wk.sortFields.filterIsInstance<SortFieldEntry>().map { entry -> entry.source },
                currentDefaultSortOption = defaultSortKey(wk.sortFields)
            )
        }
    }

    /**
     * Builds the paged list for the current category item; every branch is cached in the
     * current paging scope, a child of viewModelScope, so collectors share pages across
     * configuration changes.
     */
    fun createItemsFlow(filters: FilterSet): Flow<*> {
        // PopularSeriesSource and any unmatched type give an empty flow, leaving popular series to
        // the separate flow set in init. The filter arguments pass a null sort value when no sort
        // option is chosen.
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
                .cachedIn(pagingScope)

            is SeriesSelectionSource -> Pager(PagingConfig(pageSize = 12, initialLoadSize = 12, enablePlaceholders = false)) {
                // The factory builds a fresh paging source on each invalidation, because the
                // Paging library does not reuse a PagingSource. Pages hold 12 items with no
                // placeholders.
                SeriesSelectionPagingSource(ib.sourceId, seriesRepository.remoteSource)
            }.flow
                .flowOn(seriesRepository.dispatcher)
                .toCollectionItems()
                .cachedIn(pagingScope)

            is SeriesProductsSource -> {
                val productRepository = productsRepository.productRepository
                // The series' sourceId serves as both the pager key and the request id, with
                // ProductPath.Series as the path.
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
                    .cachedIn(pagingScope)
            }

            is FacetedProductsSource -> productsRepository.productRepository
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
                .cachedIn(pagingScope)

            is RecommendationsSource -> {
                val productRepository = productsRepository.productRepository
                // Recommendations are keyed and requested by the route's productId rather than a
                // source id.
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
                    .cachedIn(pagingScope)
            }

            is CategoryEntry -> Pager(PagingConfig(pageSize = 12, initialLoadSize = 12, enablePlaceholders = false)) {
                // Magazine categories page through the series repository's remote source with the
                // same 12-item config.
                MagazinesCategoryPagingSource(ib.sourceId, seriesRepository.remoteSource)
            }.flow
                .flowOn(seriesRepository.dispatcher)
                .toCollectionItems()
                .cachedIn(pagingScope)

            is PopularMagazinesSource -> seriesRepository
                .observePopularMagazines()
                .toCollectionItems()
                .cachedIn(pagingScope)

            is PopularSeriesSource -> emptyFlow<Any>()
            else -> emptyFlow<Any>()
        }
    }

    /**
     * The first SortFieldEntry flagged locked wins, and other element types are ignored. For
     * example, with entries A (unselected) and B (selected), the result is B. With none selected
     * and no route default, the result is SortField.Key.DEFAULT.
     */
    fun defaultSortKey(list: List<*>): SortField.Key {
        return list.filterIsInstance<SortFieldEntry>().firstOrNull { it.locked }?.source ?: routeArgs.fallbackSortKey
    }

    /**
     * The event takes the list type alias from the current state, the category id as a string, the
     * route's refId as a string or null, and the screen name.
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

    fun onItemAction(item: ProductListItem, i: Int, action: ActionType2) {
        // The branches go by the type's declaration order, so reordering that enum's constants
        // changes which event is logged.
        val i1 = item.type.ordinal
        val flow = uiState
        when (i1) {
            // Ordinals 2 and 0 log the same product interaction, with the variant ids and the
            // item's position i.
            2 -> {
                val list = item.product.footerDetails.variantIds
                val f = flow.value.screenName
                val s = categoryItem.id.toString()
                val d = routeArgs.id
                val s1 = d?.toString()
                val e1 = flow.value.analyticsListType
                analyticsManager.trackEvent(
                    UserInteractedWithProduct(
                        item.id, list, f, s, s1, e1, 0, i, action
                    )
                )
            }

            0 -> {
                val list = item.product.footerDetails.variantIds
                val f = flow.value.screenName
                val s = categoryItem.id.toString()
                val d = routeArgs.id
                val s1 = d?.toString()
                val e1 = flow.value.analyticsListType
                analyticsManager.trackEvent(
                    UserInteractedWithProduct(
                        item.id, list, f, s, s1, e1, 0, i, action
                    )
                )
            }
            // Ordinal 1 logs only a content interaction: id, screen name and position.
            1 -> {
                val f = flow.value.screenName
                analyticsManager.trackEvent(UserInteractedWithContent(item.id, f, i))
            }
            // Ordinal 3 is not reported, and any ordinal past 3 throws
            // NoWhenBranchMatchedException.
            3 -> {}
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /** Each return to the screen loads the author, narrator or series details again (their follow state may have changed). */
    fun onStart() {
        // This runs in viewModelScope, so it stops when the view model is cleared. It can overlap
        // a filter-flow reload; both write through update.
        viewModelScope.launch {
            when (categoryItem.source) {
                L3Source.Author -> applyAuthorResult(false)
                L3Source.Narrator -> applyNarratorResult(false)
                L3Source.Series -> applyFollowSeriesResult(false)
                else -> Unit
            }
        }
    }

    /** A card tap: [onItemClick] opens it (the grid's list item; its index is its place in the list). */
    fun onItemClicked(item: Any, index: Int, onItemClick: (Any) -> Unit) = onItemClick(item)

    /** Opens the card at [index] through [productOpen]. */
    fun openProduct(item: ContentType, index: Int, productOpen: unnamed.ProductOpenRef, state: ViewState) = productOpen.open(item, index, state)

    /** The filters screen's committed filters: the list reloads with them (and they are reported). */
    fun onActiveFiltersChanged(filters: FilterSet) {
        // StateFlow ignores a value equal to the current one, so committing the same set again
        // neither reloads nor reports.
        activeFilters.value = filters
    }

    override fun onCleared() {
        // Nothing happens if no filter set was ever committed.
        activeFilters.value?.apply {
            // The shared product pager for this id is reloaded only when the committed set has
            // filters or a sort other than its initial one.
            if (filters.isNotEmpty() || sortOption != initialSortKey) {
                val id = categoryItem.id
                productsRepository.productRepository.reloadProductPager(id)
            }
        }
        super.onCleared()
    }

    /** The list's source (UiActionLambda 17 opens its sort-and-filter sheet). */
    val listSource get() = ListSource(routeArgs.l3Source, routeArgs.sourceId)
}

// How this view model reads the route, the list sources and the header models.
private val L3ProductItem.l3Source: L3Source get() = source
private val L3ProductItem.sourceId: Int get() = id
private val CategoryEntry.sourceId: Int get() = rawId
/**
 * May be null; analytics then receives a null reference id.
 */
private val ProductsListRoute.id: Int? get() = refId
/**
 * Used when no sort field is locked; a route without a default falls back to
 * SortField.Key.DEFAULT.
 */
private val ProductsListRoute.fallbackSortKey: SortField.Key get() = defaultSortKey ?: SortField.Key.DEFAULT
private val ViewState.currentDefaultSortOption: SortField.Key? get() = defaultSortKey
private val ViewState.analyticsListType: String? get() = listAnalyticsType
/**
 * A missing socialMetaInfo counts as not followed.
 */
private val SeriesInfo2.isFollowed: Boolean get() = socialMetaInfo?.subscribed == true
private val unnamed.Person.name: String get() = title
private val unnamed.Person.imageUrl: String? get() = image
private val unnamed.Person.numberOfBooks: Int get() = count
private val unnamed.Person.isFollowed: Boolean get() = socialMetaInfo?.subscribed == true
/**
 * The selected entry is the one defaultSortKey treats as locked.
 */
private val SortFieldEntry.locked: Boolean get() = isSelected
private val SortFieldEntry.source: SortField.Key get() = key
private val ListItem3.product: ListItem3 get() = this
