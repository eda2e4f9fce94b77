package unnamed

import com.mirarel.nextory.network.facets.FacetListResponse

class FacetRequestHandler(
    val facetApi: FacetsApi
) {
    /**
     * Picks the facets endpoint by request type; each request's params are passed as a linked map,
     * which keeps their insertion order.
     */
    suspend operator fun invoke(useCase: Any): Any {
        // The search facets go back as the api gave them (FacetsRepository.loadBanners reads them so).
        if (useCase is SearchFacetRequest) {
            return ResultUnwrapper.getOrThrow(ResultUnwrapper.toResult(facetApi.searchFacets(useCase.query, "", LinkedHashMap(useCase.params)), null))
        }
        return when (useCase) {
            is SeriesListFacetRequest -> facetApi.searchFacets(
                useCase.name,
                "",
                LinkedHashMap(useCase.params)
            )
            is IdFacetRequest -> facetApi.getFacets(
                useCase.id,
                useCase.key,
                LinkedHashMap(useCase.params)
            )
            is FilterFacetRequest -> facetApi.getPopularSeriesFacets(
                LinkedHashMap(useCase.params)
            )
            else -> throw IllegalArgumentException("No facets endpoint for $useCase")
        }.let { response ->
            FacetMapper.toFacets(
                ResultUnwrapper.getOrThrow(ResultUnwrapper.toResult(response, null)) as FacetListResponse
            )
        }
    }
}

/** The keys of the facets store (binding 16), one per facets endpoint; params are the filter values by attribute. */
sealed interface FacetRequests { val params: Map<String, String> }

/** The facets of the series list of [name] (an author), as the search facets of that name. */
data class SeriesListFacetRequest(val name: String, override val params: Map<String, String>) : FacetRequests

/** The facets of the list [id] of facet type [key]. */
data class IdFacetRequest(val id: Int, val key: String, override val params: Map<String, String>) : FacetRequests

/** The facets of the popular series. */
data class FilterFacetRequest(override val params: Map<String, String>) : FacetRequests

object FacetMapper {
    /** The product count (0 when the response has none) and the facets of [response]. */
    fun toFacets(response: FacetListResponse) = Facets(response.productsCount ?: 0, response.facets)
}

/** The chosen filter values by attribute: value ids joined by ",". */
fun facetParams(filters: List<FilterSelection>): Map<String, String> =
    filters.associate { f -> f.attributeName.name to f.values.mapNotNull { it.id }.joinToString(",") }
