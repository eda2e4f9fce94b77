package unnamed

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.map
import com.mirarel.nextory.R
import com.mirarel.nextory.models.facets.AttributeName
import com.mirarel.nextory.models.facets.FacetType
import com.mirarel.nextory.models.filters.SortField
import com.mirarel.nextory.models.person.PersonType
import com.mirarel.nextory.models.product.L3Source
import com.mirarel.nextory.network.series.SeriesPageResponse
import com.mirarel.nextory.network.series.SeriesResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.reflect.typeOf

/*
 * The list sources of ProductsListViewModel (one per L3 source kind, each a CategoryItem) and the
 * helpers it reads them with.
 */

class RecommendationsSource(val productId: Int, private val title: String, val showFilters: Boolean) : CategoryItem {
    override fun getId() = productId
    override fun getTitle() = title
    override fun getSource() = L3Source.Recommendations
}

class SeriesSelectionSource(val sourceId: Int, private val title: String, val showFilters: Boolean) : CategoryItem {
    override fun getId() = sourceId
    override fun getTitle() = title
    override fun getSource() = L3Source.SeriesSelection
}

/** A series' products; the route carries no content type for it (null: all types). */
class SeriesProductsSource(val sourceId: Int, val refId: Int, private val title: String, val showFilters: Boolean) : CategoryItem {
    val contentType: String? get() = null
    override fun getId() = sourceId
    override fun getTitle() = title
    override fun getSource() = L3Source.Series
}

/** The products of a source scoped to a parent product. */
class FacetedProductsSource(val sourceId: Int, val productId: Int, val l3Source: L3Source, val contentType: Int, private val title: String, val showFilters: Boolean) : CategoryItem {
    override fun getId() = sourceId
    override fun getTitle() = title
    override fun getSource() = l3Source
}

class PopularSeriesSource(private val title: String) : CategoryItem {
    override fun getId() = -1
    override fun getTitle() = title
    override fun getSource() = L3Source.PopularSeries
}

class PopularMagazinesSource(private val title: String) : CategoryItem {
    override fun getId() = -1
    override fun getTitle() = title
    override fun getSource() = L3Source.PopularMagazines
}


/** Series lists are faceted as series, every other list as plain products. */
val L3Source.facetType: FacetType
    get() = if (this == L3Source.Series || this == L3Source.SeriesSelection || this == L3Source.PopularSeries) FacetType.Series else FacetType.None

/** The discovery products path a source's products are read from. */
val L3Source.productsApiPath: CategoryType
    get() = when (this) {
        L3Source.ProductsSelection -> CategoryType.ProductsSelection
        L3Source.Recommendations -> CategoryType.Recommendation
        L3Source.Author -> CategoryType.Author
        L3Source.Narrator -> CategoryType.Narrator
        L3Source.Series, L3Source.SeriesSelection, L3Source.PopularSeries -> CategoryType.Series
        else -> CategoryType.Category
    }

val productsListTypeMap = mapOf(typeOf<SortField.Key?>() to SortKeyNavType(true)) + BookListNavigator.sortFieldMap



/**
 * ViewState with the given fields replaced. The follow banners have no field in ViewState, so
 * they are not kept.
 */
fun ViewState.copy(
    products: Flow<*> = data,
    title: String = this.title,
    headerInfo: SeriesHeader? = metaInfo,
    bookCount: CounterDetails? = counterDetails,
    @Suppress("UNUSED_PARAMETER") shouldShowSubscribeBanner: Boolean = false,
    @Suppress("UNUSED_PARAMETER") shouldShowAuthorBanner: Boolean = false,
    sortingCriteria: List<*> = sortKeys,
    currentDefaultSortOption: SortField.Key? = defaultSortKey,
) = ViewState(
    type, l3Source, listId, listRefId, listAnalyticsType, screenName, isLoadingFacets, isLoadingDetails, title,
    nestedSeriesDetails, headerInfo, bookCount, products, popularSeries, hasActiveFiltersInFiltersScreen, filters,
    filterTypes, showFilters, showSortAndFiltersButton, hasDisabledGlobalFormatsFilters, hasDisabledGlobalLanguageFilters,
    sortingCriteria, currentDefaultSortOption, showUpcoming,
)

/** An author's header: the author and its picture. */
class AuthorRef(val id: Int, val imageUrl: String?) : SeriesHeader {
    override fun getDescription(): String = ""
}




/** The stored author [id] (the tree has no person detail API). */
suspend fun PersonRepository.getAuthor(id: Int): ResultWrapper<Person?> = ResultWrapper.Success(getPersons(PersonType.AUTHOR, listOf(id)).firstOrNull())
suspend fun PersonRepository.getNarrator(id: Int): ResultWrapper<Person?> = ResultWrapper.Success(getPersons(PersonType.NARRATOR, listOf(id)).firstOrNull())

/** Facet keys are the attribute names in snake case, values their ids (as SearchSource sends them). */
fun FilterSet.toFacetFilters(): List<Any> = filters.filter { it.values.isNotEmpty() }.map { s ->
    s.attributeName.name.replace(Regex("([a-z])([A-Z])"), "$1_$2").lowercase() to s.values.mapNotNull { it.id }
}

/** Whether the format filter asks for audiobooks only; null when no format is filtered. */
fun FilterSet.isAudioBook(): Boolean? =
    selectedValues(AttributeName.FormatType).mapNotNull { it.id }.takeIf { it.isNotEmpty() }?.all { it.contains("audio", true) }

fun BookRatingRepository.getProducts(path: CategoryType, id: Int, facets: List<Any>, sort: String?, audioBook: Boolean?): Flow<PagingData<*>> =
    @Suppress("UNCHECKED_CAST") (observeProductsByPath(path, id, facets, sort, audioBook) as Flow<PagingData<*>>)

val ProductRepository.requestConfig: ProductApi get() = productApi

fun ProductRepository.pagedProducts(id: Int, request: SeekMapLike) = getProductsWithDatabasePaging(id, request)

/** The products of [path]/[id] with the list's facets and sort (FacetedPathRequest by path). */
@Suppress("FunctionName")
fun ProductsRequest(path: CategoryType, id: Int, contentType: String?, facets: List<Any>, sort: String?, audioBook: Boolean?, api: ProductApi) =
    FacetedPathRequest(path, id, contentType.orEmpty(), ArrayList(facets), sort, audioBook, api)

@Suppress("FunctionName")
fun RecommendationsRequest(productId: Int, facets: List<Any>, sort: String?, audioBook: Boolean?, api: ProductApi) =
    FacetRecommendationRequest(productId, facets, sort, audioBook, api)

/** The source's products under a parent product (its id as the product_id facet). */
@Suppress("UNUSED_PARAMETER")
fun ProductRepository.getFacetedProducts(path: CategoryType, sourceId: Int, productId: Int, contentType: Int, facets: List<Any>, sort: String?, audioBook: Boolean?) =
    getProductsWithDatabasePaging(sourceId, FacetedPathRequest("v1", path, sourceId, facets + ("product_id" to productId), sort, audioBook, productApi, AppLogger()))

/** Pages of series read with [fetch] (page numbers from 0). */
abstract class SeriesPagingSource : PagingSource<Int, SeriesResponse>() {
    abstract suspend fun fetch(page: Int, per: Int): ResultWrapper<SeriesPageResponse>
    override fun getRefreshKey(state: PagingState<Int, SeriesResponse>): Int? = null
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SeriesResponse> {
        val page = params.key ?: 0
        return when (val r = fetch(page, params.loadSize)) {
            is ResultWrapper.Success -> LoadResult.Page(r.value.series, if (page == 0) null else page - 1, if (r.value.series.isEmpty()) null else page + 1)
            else -> LoadResult.Error((r as? FailureResult)?.error ?: IllegalStateException("series page $page"))
        }
    }
}

class SeriesSelectionPagingSource(private val selectionId: Int, private val source: SeriesRemoteSource) : SeriesPagingSource() {
    override suspend fun fetch(page: Int, per: Int) = source.api.getSeriesBySelection(selectionId, page, per).toResultWrapper()
}

/** A magazine category's brands (series of the category). */
class MagazinesCategoryPagingSource(private val categoryId: Int, private val source: SeriesRemoteSource) : SeriesPagingSource() {
    override suspend fun fetch(page: Int, per: Int) = source.api.getSeriesByCategory(categoryId, page, per).toResultWrapper()
}

fun SeriesRepository.observePopularMagazines(): Flow<PagingData<SeriesResponse>> = Pager(PagingConfig(pageSize = 12, initialLoadSize = 12, enablePlaceholders = false)) {
    object : SeriesPagingSource() {
        override suspend fun fetch(page: Int, per: Int) = remoteSource.api.getPopularMagazines(page, per).toResultWrapper()
    }
}.flow

/** The popular series (the series feed's items), without facets. The first commit's filter loader (ProductsListLoader) sends the list's facets, which stays out. */
fun SeriesRepository.observePopularSeries(): Flow<PagingData<SeriesInfo2>> = Pager(PagingConfig(pageSize = 12, initialLoadSize = 12, enablePlaceholders = false)) {
    object : SeriesPagingSource() {
        override suspend fun fetch(page: Int, per: Int) = remoteSource.api.getPopularSeries(page, per, emptyMap()).toResultWrapper()
    }
}.flow.map { page -> page.map(SeriesResponseMapper::toSeries) }

/** A series or magazine brand as a list card. */
private fun SeriesResponse.toCard(): ListItem3 {
    val type = com.mirarel.nextory.models.product.ProductType.entries.firstOrNull { it.type == contentType }
    val cover = coverImages.firstOrNull()
    return ListItem3(
        ContentSlot(cover?.let { Book(it.image, it.ratio, it.color) } ?: Book(), title, false),
        FooterDetails(title, authors.map { it.name }, averageRating, null, volumes, false, false, false, emptyList()),
        totalRatings, id, if (type == com.mirarel.nextory.models.product.ProductType.MAGAZINE) ContentType.Magazine else ContentType.Series, type,
    )
}

fun Flow<PagingData<*>>.toProductItems(): Flow<PagingData<ListItem3>> = map { page -> page.map { (it as Product).toListItem() } }

fun Flow<PagingData<SeriesResponse>>.toCollectionItems(): Flow<PagingData<ListItem3>> = map { page -> page.map { it.toCard() } }

typealias ProductListItem = ListItem3

/** A tap on a non-product card (series, magazine) of a list. */
class UserInteractedWithContent(val contentId: Int, val screen: String?, val position: Int) : NamedAttributes {
    override fun getName() = "user_interacted_with_content"
    override fun getAttributes(): Map<String, Any?> = mapOf("content_id" to contentId, "screen" to screen, "position" to position)
}

/** The sort-and-filter event of a products list. */
fun buildFiltersAppliedEvent(filters: FilterSet, listType: String?, listId: String, listRefId: String?, screen: String, didReset: Boolean): ApplySortAndFilterEvent {
    fun ids(name: AttributeName) = ArrayList(filters.selectedValues(name).map { it.analyticsId })
    return ApplySortAndFilterEvent(
        listType, listId, listRefId, screen, didReset, filters.sortOption.takeIf { it != filters.initialSortKey }, null,
        ids(AttributeName.FormatType), ids(AttributeName.Language), ids(AttributeName.CategoryIds), ids(AttributeName.Authors), ids(AttributeName.Series), 0,
    )
}

/** Opens the tapped card (its type and index in the list) of [state]'s list. */
fun interface ProductOpenRef {
    fun open(item: ContentType, index: Int, state: ViewState)
}
