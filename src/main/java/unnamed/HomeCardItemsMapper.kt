/*
 * Turns each editorial entry into the card state the home screen renders, choosing a builder by
 * the entry's concrete type. Most builders pair an EditorialHeader with a state flow. Some flows
 * come from the view model's getOrCreateCardFlow. The series builder keeps its loaders in the view
 * model's cache, and the characters builder keeps its loader in the view model's single
 * activeLoader slot. The promotional carousel and style entries are built only from data already
 * in the entry. Because the series and characters loaders live on the view model, mapping the same
 * entry again reuses them instead of starting a new fetch.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.homecard.HomeCardViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * Maps a single [EditorialStore] to a [HomeCardState].
 *
 * It acts as a router: determining which transformation to apply.
 */
class HomeCardItemsMapper(
    private val viewModel: HomeCardViewModel,
) {
    /**
     * The when has no else branch, so it compiles only while it covers every subtype of
     * EditorialStore. A new subtype needs a branch here. The function suspends because two
     * builders are suspend functions.
     */
    suspend operator fun invoke(entry: EditorialStore): HomeCardState {
        // With the loader enabled, the performance monitor is started once
        if (viewModel.isLoader) {
            val monitor = viewModel.performanceMonitor
            // start runs in the monitor's own scope, and invoke returns without waiting for it.
            if (!monitor.isStarted.get()) {
                monitor.scope.launch { monitor.start() }
            }
        }

        return when (entry) {
            is EditorialItem -> mapProductList(entry)
            is SeriesItem -> mapSeries(entry)
            is CategoryItem2 -> mapCategoryProductList(entry)
            is FormulaItem -> mapProductPick(entry)
            is VisitedSection -> mapProductBanner(entry)
            is StyleItem -> mapProductListSection(entry)
            is TypeItem -> mapProductGridSection(entry)
            is PromotionalCarouselEntry -> mapPromotionalCarousel(entry)
            is TopPicksKidsSection -> mapTopPicksKids(entry)
            is CharactersEntry -> mapCharactersHorizontalList(entry)
            is GiftSection -> mapHorizontalList(entry)
        }
    }

    private fun mapProductGridSection(entry: TypeItem): DetailedCardState {
        val item = entry.product
        // Eagerly sharing in viewModelScope means collection starts now and lasts as long as that
        // scope. The initial value is built from the product embedded in the entry, so the card
        // has data before the repository emits. Null emissions are dropped, so a missing record
        // keeps the last product shown.
        val productFlow =
            viewModel.pageRepository.observeProduct(item.id, true)
                .filterNotNull()
                .map { RecordMapper.toItem(it) }
                .stateIn(viewModel.viewModelScope, SharingStarted.Eagerly, RecordMapper.toItem(item))

        // productDescription is taken once from the embedded product, so updates from the live
        // flow do not change it.
        return DetailedCardState(
            entryId = entry.entryId,
            type = entry.type,
            title = entry.title,
            subtitle = entry.subtitle,
            description = entry.description,
            label = entry.label,
            backgroundColor = entry.backgroundColor,
            imageUrl = entry.imageUrl,
            state = productFlow,
            deeplink = entry.deeplink,
            productDescription = item.description,
            tags = entry.tags,
            refId = entry.refId,
        )
    }

    private fun mapHorizontalList(entry: GiftSection): HorizontalListCardState {
        val editorialHeader =
            EditorialHeader(
                title = entry.title,
                entryId = entry.entryId,
                contentTypeEnum = ContentType.Products,
                showFilters = false,
                sortFields = emptyList(),
            )

        val token = RefreshTrigger()
        // onStart emits the token first, so one request is built as soon as the flow is collected,
        // and another on each clearSignal value. Each request reads pageIdentifier at that moment.
        val requestFlow =
            viewModel.clearSignal.onStart(token).transformLatest { emit(UserData.WelcomeRequest(viewModel.pageIdentifier)) }
                .map { RecordMapper.toItem(it) }
        // The state holds ProductsLoading until the first mapped item arrives. When sharing starts
        // and stops is set by SharingPolicies.sharingPolicy.
        val productFlow =
            requestFlow.stateIn(viewModel.viewModelScope, SharingPolicies.sharingPolicy, ProductsLoading)

        // The entry's refId becomes entryId, and entry.type goes into the editorialHeader
        // parameter, apart from the built header.
        return HorizontalListCardState(
            header = editorialHeader,
            entryId = entry.refId,
            editorialHeader = entry.type,
            state = productFlow,
        )
    }

    private fun mapSeries(entry: SeriesItem): HomeSectionHolder {
        val editorialHeader =
            EditorialHeader(
                title = entry.title,
                entryId = entry.entryId,
                contentTypeEnum = ContentType.Series,
                showFilters = false,
                sortFields = emptyList(),
                description = entry.description,
            )

        val cache = viewModel.cache
        // Loaders are keyed by entryId. The first series entry with a given id creates one, and
        // later mappings with that id, even from a new mapper, reuse it and its state.
        if (!cache.keys.contains(entry.entryId)) {
            // The loader gets no initial state and a null refresh trigger, and it fetches through
            // SeriesProductsLoader with the view model as interactor.
            cache[entry.entryId] =
                ProductFetchCoroutine2<Product>(
                    productPath = ProductPath.Series,
                    initialState = null,
                    coroutineScope = viewModel.viewModelScope,
                    fetchProducts =
                    SeriesProductsLoader(
                        seriesEntryId = entry.entryId,
                        homeCardInteractor = viewModel,
                    ),
                    refreshTrigger = null,
                )
        }
        // The loader is read back from the cache, so a fresh loader and a reused one take the same
        // path from here.
        val state = cache[entry.entryId]!!

        return HomeSectionHolder(
            entryId = entry.refId,
            editorialType = EditorialType.Series,
            editorialHeader = entry.type,
            header = editorialHeader,
            state = state.state,
        )
    }

    private fun mapPromotionalCarousel(entry: PromotionalCarouselEntry): HomeSectionHolder {
        val editorialHeader =
            EditorialHeader(
                title = entry.title,
                entryId = entry.entryId,
                contentTypeEnum = ContentType.Products,
                showFilters = false,
                sortFields = emptyList(),
            )
        // The products are mapped once and wrapped in a read-only StateFlow that nothing updates,
        // so the carousel shows exactly the entry's products.
        val productState =
            entry.products.map { RecordMapper.toItem(it) }.let { products ->
                MutableStateFlow(Product(products, false)).asStateFlow()
            }
        // Unlike the plain product list, this holder sets a large card size and its own viewType
        // string.
        return HomeSectionHolder(
            entryId = entry.refId,
            editorialType = EditorialType.Product,
            editorialHeader = entry.type,
            header = editorialHeader,
            state = productState,
            cardSize = CardSize.Large,
            viewType = "PromotionalCarouselItem",
        )
    }

    private suspend fun mapTopPicksKids(entry: TopPicksKidsSection): HomeSectionHolder {
        val editorialHeader =
            EditorialHeader(
                title = entry.title,
                entryId = entry.entryId,
                contentTypeEnum = ContentType.Products,
                showFilters = false,
                sortFields = emptyList(),
            )
        // The flow is requested by entryId with no sort fields and the ProductsSelection path, the
        // same arguments the pick and banner builders pass.
        val state =
            viewModel.getOrCreateCardFlow(
                entryId = entry.entryId,
                sortFields = emptyList(),
                productPath = ProductPath.ProductsSelection,
            )
        return HomeSectionHolder(
            entryId = entry.refId,
            editorialType = EditorialType.Product,
            editorialHeader = entry.type,
            header = editorialHeader,
            state = state,
            viewType = "TopPicksKidsItem",
            cardSize = CardSize.Large,
        )
    }

    private fun mapCharactersHorizontalList(entry: CharactersEntry): CharactersCardState {
        val header =
            EditorialHeader(
                title = entry.title,
                entryId = entry.entryId,
                contentTypeEnum = ContentType.Products,
                showFilters = false,
                sortFields = emptyList(),
            )

        // activeLoader is one slot, not keyed by entry. The first characters entry creates the
        // loader, and every later characters entry, whatever its entryId, shares that loader's
        // state. Its refreshTrigger is an empty flow, where the series loader gets null.
        if (viewModel.activeLoader == null) {
            viewModel.activeLoader =
                ProductFetchCoroutine2(
                    productPath = ProductPath.Characters,
                    initialState = null,
                    coroutineScope = viewModel.viewModelScope,
                    fetchProducts = HomeCardLoadCoroutine2(viewModel),
                    refreshTrigger = flowOf(),
                )
        }

        val state = viewModel.activeLoader!!.state
        return CharactersCardState(
            entryId = entry.refId,
            editorialType = entry.type,
            header = header,
            state = state,
        )
    }

    private fun mapCategoryProductList(entry: CategoryItem2): HomeSectionHolder {
        // Only this header carries refId. Its showFilters and sortFields come from the entry, and
        // the same sortFields go to the view model flow with the OnboardingCategory path.
        val editorialHeader =
            EditorialHeader(
                title = entry.title,
                entryId = entry.entryId,
                refId = entry.refId,
                contentTypeEnum = ContentType.ProductsFromCategory,
                showFilters = entry.showFilters,
                sortFields = entry.sortFields,
            )

        val state =
            viewModel.getOrCreateCardFlow(
                entryId = entry.entryId,
                sortFields = entry.sortFields,
                productPath = ProductPath.OnboardingCategory,
            )

        // This holder's entryId is entry.sectionId, where the other holders use refId.
        return HomeSectionHolder(
            entryId = entry.sectionId,
            editorialType = EditorialType.Product,
            editorialHeader = entry.type,
            header = editorialHeader,
            state = state,
        )
    }

    private suspend fun mapProductList(entry: EditorialItem): HomeSectionHolder {
        // The entry's subtitle becomes the header description, and the filters and sort fields
        // come from the entry.
        val editorialHeader =
            EditorialHeader(
                title = entry.title,
                entryId = entry.entryId,
                contentTypeEnum = ContentType.Products,
                showFilters = entry.showFilters,
                sortFields = entry.sortFields,
                description = entry.subtitle,
            )
        val state =
            viewModel.getOrCreateCardFlow(
                entryId = entry.entryId,
                sortFields = entry.sortFields,
                productPath = ProductPath.ProductsSelection,
            )
        return HomeSectionHolder(
            entryId = entry.refId,
            editorialType = EditorialType.Product,
            editorialHeader = entry.type,
            header = editorialHeader,
            state = state,
        )
    }

    private fun mapProductListSection(entry: StyleItem): ProductListCardState {
        val editorialHeader =
            EditorialHeader(
                title = entry.title,
                entryId = entry.entryId,
                contentTypeEnum = ContentType.Products,
                showFilters = false,
                sortFields = emptyList(),
            )

        // One CategoryItem3 is made per category, in the entry's order. The list is static, so it
        // changes only when the entry is mapped again.
        val products =
            entry.categories.map { p ->
                CategoryItem3(
                    id = p.id,
                    name = p.name,
                    images = p.images,
                    isHighlighted = p.isHighlighted,
                    isSelected = p.isSelected,
                )
            }
        // editorialType is left null here, while the other holders pass one.
        return ProductListCardState(
            entryId = entry.refId,
            editorialType = null,
            header = editorialHeader,
            products = products,
        )
    }

    private fun mapProductPick(entries: FormulaItem): TopList {
        val editorialHeader =
            EditorialHeader(
                title = entries.title,
                entryId = entries.entryId,
                contentTypeEnum = ContentType.Products,
                showFilters = false,
                sortFields = emptyList(),
                description = entries.description,
            )
        val state =
            viewModel.getOrCreateCardFlow(
                entryId = entries.entryId,
                sortFields = emptyList(),
                productPath = ProductPath.ProductsSelection,
            )
        // TopList receives entries.type as its entryId, with refId passed separately.
        return TopList(
            entryId = entries.type,
            refId = entries.refId,
            header = editorialHeader,
            state = state,
        )
    }

    private fun mapProductBanner(entries: VisitedSection): TopPicksList {
        val editorialHeader =
            EditorialHeader(
                title = entries.title,
                entryId = entries.entryId,
                contentTypeEnum = ContentType.Products,
                showFilters = false,
                sortFields = emptyList(),
            )
        val state =
            viewModel.getOrCreateCardFlow(
                entryId = entries.entryId,
                sortFields = emptyList(),
                productPath = ProductPath.ProductsSelection,
            )
        // The banner is built like the pick above but without a description, and it is returned as
        // a TopPicksList.
        return TopPicksList(
            entryId = entries.type,
            refId = entries.refId,
            header = editorialHeader,
            state = state,
        )
    }
}
