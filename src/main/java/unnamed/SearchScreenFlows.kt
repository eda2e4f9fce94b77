package unnamed

import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.map

import com.mirarel.nextory.database.person.ShortAuthorEntity
import com.mirarel.nextory.models.product.ProductType
import com.mirarel.nextory.search.SearchScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/* The search screen's paged results and state collectors (SearchScreenViewModel). */

/**
 * The paging source of a search: the stored result pages of [query] (built with the services
 * first, as searchBooks does, fed by SearchDaoHolder), or the API's pages directly (query first,
 * searchPaged).
 */
class SearchFetcher private constructor(private val services: ServiceHolder3, private val query: String, private val stored: Boolean) {
    constructor(services: ServiceHolder3, query: String) : this(services, query, true)
    constructor(query: String, services: ServiceHolder3) : this(services, query, false)

    /** The page sources made: Room drops a change stored while a source's first read runs, so a stored refresh invalidates them. */
    @Suppress("UNCHECKED_CAST")
    private val sources = InvalidatingPagingSourceFactory {
        if (stored) (services.searchResultsDao.getSearchResultForPage(query) ?: ApiPages(services, query, null)) as PagingSource<Int, Any>
        // The API's pages are the search's magazines row (ResultsViewState.magazinesFlow): magazines only
        else ApiPages(services, query, ProductType.MAGAZINE.type) as PagingSource<Int, Any>
    }

    fun invalidate() = sources.invalidate()

    fun create(): PagingSource<Int, Any> = sources()

    /** The products of [query] of [contentType] (null: every type), page by page from the search API. */
    private class ApiPages(services: ServiceHolder3, query: String, contentType: String?) : PagingSource<Int, Product>() {
        private val source = SearchSource().apply { this.query = query; normalizedQuery = query; this.contentType = contentType; api = services.api }
        override fun getRefreshKey(state: PagingState<Int, Product>): Int? = null
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Product> {
            val page = params.key ?: 0
            return when (val r = source.search(page, params.loadSize)) {
                is ResultWrapper.Success -> r.value.products.map { it.toProduct() }
                    .let { LoadResult.Page(it, if (page == 0) null else page - 1, if (it.size < params.loadSize) null else page + 1) }
                else -> LoadResult.Error((r as? FailureResult)?.error ?: IllegalStateException("search page $page"))
            }
        }
    }
}

/** The pager's paging source factory: a new source of [fetcher] each time. */
class FetchLambda(private val fetcher: SearchFetcher, unused: Any?) : suspend () -> PagingSource<Int, Any> {
    override suspend fun invoke() = fetcher.create()
}

/** The stored search results (kind 10) as result cards. */
class DebouncedFlowMapper(private val source: Flow<Any>, kind: Int) : Flow<PagingData<ListItem3>> {
    override suspend fun collect(collector: FlowCollector<PagingData<ListItem3>>) {
        source.collect { page -> collector.emit((page as PagingData<*>).map { (it as LibraryListProduct).toListItem() }) }
    }
}

/** A stored product as a result card: its first format's cover, authors, rating and formats. */
fun LibraryListProduct.toListItem(): ListItem3 {
    val p = product.product
    val formats = product.formats.map { it.format }
    val audio = formats.any { it.type == FormatType.HLS || it.type == FormatType.MP3 }
    val text = formats.any { it.type == FormatType.EPUB || it.type == FormatType.PDF }
    val cover = formats.firstOrNull()
    return ListItem3(
        ContentSlot(Book(cover?.imageUrl, cover?.coverRatio ?: 1f, cover?.coverColor), p.title, true),
        FooterDetails(p.title, product.authors.map { it.name }, p.averageRating ?: 0f, p.volume, p.numberOfRates,
            audio && !text, text && !audio, audio && text, formats.map { it.id }),
        p.numberOfRates, p.id, ContentType.Product, p.type,
    )
}

/** An API product as a result card: its preferred format's cover, authors, rating and formats. */
fun Product.toListItem(): ListItem3 {
    val fs = formats.filterIsInstance<Item2>()
    val audio = fs.any { it.type == FormatType.HLS || it.type == FormatType.MP3 }
    val text = fs.any { it.type == FormatType.EPUB || it.type == FormatType.PDF }
    val cover = preferredFormat ?: fs.firstOrNull()
    return ListItem3(
        ContentSlot(Book(cover?.imageUrl, cover?.coverRatio ?: 1f, cover?.coverColor), title, true),
        FooterDetails(title, authors.map { (it as ShortAuthorEntity).name }, averageRating ?: 0f, volume, numberOfRates,
            audio && !text, text && !audio, audio && text, fs.map { it.id }),
        numberOfRates, id, ContentType.Product, type,
    )
}

/**
 * The autocomplete of [query] (SearchScreenViewModel.resultsFlow): nothing for a blank query; the
 * matches (books, then magazines, each in their positions) as suggestions, or the "did you mean"
 * phrases when nothing matches (as AutocompleteResponse is read)
 */
suspend fun SearchScreenViewModel.autocomplete(query: String): AutocompleteValue {
    if (query.isBlank()) return AutocompleteEmpty
    val r = (searchRepository.services.api.autocomplete(query.trim()).toResultWrapper() as? ResultWrapper.Success)?.value
        ?: return AutocompleteEmpty
    val matches = r.bookMatches.sortedBy { it.position } + r.magazineMatches.sortedBy { it.position }
    val texts = matches.ifEmpty { r.bookSuggestions + r.magazineSuggestions }.map { it.text }.distinct()
    return if (texts.isEmpty()) AutocompleteEmpty else AutocompleteLoaded(texts)
}

/** The book results' pages as the results screen reads them (Flow<PagingData<ProductItem>>). */
@Suppress("UNCHECKED_CAST")
fun toSharedPages(flow: Flow<*>): Flow<PagingData<ListItem3>> = flow as Flow<PagingData<ListItem3>>

/** The API's product pages (searchPaged) as result cards. */
fun toPagingSource(flow: Flow<*>): Flow<PagingData<ListItem3>> =
    flow.map { page -> (page as PagingData<*>).map { (it as Product).toListItem() } }

/** Keeps the active profile's language and format filters in the search state (its global filters). */
class SearchStateCollector(private val viewModel: SearchScreenViewModel, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The filter chips read FormatFilter and FlaggedEntry (ViewModelActionBiFunction)
        viewModel.filterRepository.observeFormatFilters().combine(viewModel.filterRepository.observeLanguageFilters(), ::Pair).collect { (formats, languages) ->
            // Mask 0x79F keeps every field but the global format (bit 5) and language (bit 6) filters.
            viewModel.mutableUiState.update {
                SearchScreenViewState.copy(it, null, null, null, null, null, formats, languages, false, null, false, false, 0x79F)
            }
        }
    }
}

/**
 * A change of the filters screen's filters (kind 10): marks whether filters are set and runs the
 * shown query again with them, from the cache of its results.
 */
class ViewModelCombineLambda(private val viewModel: SearchScreenViewModel, unused: Any?, kind: Int) : suspend (FilterSet, Any) -> Unit {
    override suspend fun invoke(filters: FilterSet, repositoryState: Any) {
        val active = filters.filters.isNotEmpty() || filters.sortOption != filters.initialSortKey
        // Mask 0x77F keeps every field but hasActiveFiltersInFiltersScreen (bit 7).
        viewModel.mutableUiState.update { SearchScreenViewState.copy(it, null, null, null, null, null, null, null, active, null, false, false, 0x77F) }
        val query = viewModel.queryFlow.value
        if (query.isNotBlank()) viewModel.search(query, filters, true, SearchMethod.Manual)
    }
}
