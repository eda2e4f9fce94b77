package unnamed

import com.mirarel.nextory.network.product.model.ProductsPageResponse

/**
 * One product search as the search results mediator (SearchDaoHolder) pages it: the query, its
 * filters (FilterSelections) and sort, and the API it is sent to.
 */
class SearchSource {
    var query: String = ""
    var normalizedQuery: String = ""
    var filters: List<*>? = null
    var sort: String? = null
    var flag: Boolean? = null
    /** The product type asked for ("magazine" for the magazines row), null for every type. */
    var contentType: String? = null
    /** Called once a refresh's results are stored: the page source on screen reads them again (SearchFetcher.invalidate). */
    var onStored: () -> Unit = {}
    lateinit var api: SearchApi

    /** One page of the normalized query's results. */
    suspend fun search(page: Int, pageSize: Int): ResultWrapper<ProductsPageResponse> =
        api.searchProducts(
            normalizedQuery, page, pageSize, sort, contentType,
            // Facet keys are the attribute names in snake case, values their ids joined by commas.
            filters.orEmpty().filterIsInstance<FilterSelection>().associate { s ->
                s.attributeName.name.replace(Regex("([a-z])([A-Z])"), "$1_$2").lowercase() to
                    s.values.mapNotNull { it.id }.joinToString(",")
            }
        ).toResultWrapper()
}
