package unnamed

/**
 * The facet map's toString is passed up as the path, so requests with equal facets share one path
 * string.
 */
class FacetRecommendationRequest(
    val limit: Int,
    val facets: List<Pair<FacetKey<*>, Any>>,
    kind: String?,
    skipAggregation: Boolean?,
    val productApi: ProductApi,
) : PathedItem(
    limit,
    CategoryType.Recommendation,
    kind,
    facets.associateOrEmptyMap().toString(),
    skipAggregation,
) {

    override suspend fun fetch(extraSize: Int, offset: Int): Result<ProductCollection> {
        // The facet map is rebuilt on each fetch; the superclass only receives its string form, so
        // the request parameters come from here.
        val facetParams = facets.associateOrEmptyMap()
        return productApi.getFacetProducts(limit, extraSize, offset, kind, skipAggregation, facetParams)
            .toResult(null)
            .mapSuccess { it.toProductCollection() }
    }
}
