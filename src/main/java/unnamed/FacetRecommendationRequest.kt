package unnamed

/**
 * The facet map's toString is passed up as the path, so requests with equal facets share one path
 * string.
 */
class FacetRecommendationRequest(
    val limit: Int,
    val facets: List<*>,
    val kind: String?,
    val skipAggregation: Boolean?,
    val productApi: ProductApi,
) : PathedItem(
    limit,
    CategoryType.Recommendation,
    kind,
    facetQueryMap(facets).toString(),
    skipAggregation,
) {

    /** One page of the recommendations for product [limit], sorted by [kind]. */
    override suspend fun fetch(offset: Int, limit: Int): Any =
        handleApiCall(productApi.getRecommendations(this.limit, offset, limit, kind.orEmpty(), skipAggregation, facetQueryMap(facets)), null)
}

/** The facet filters (key to value pairs) as a discovery query map; list values are comma separated. */
fun facetQueryMap(facets: List<*>): Map<String, String> =
    facets.filterIsInstance<Pair<*, *>>().associate { (key, value) ->
        key.toString() to ((value as? Iterable<*>)?.joinToString(",") ?: value.toString())
    }
