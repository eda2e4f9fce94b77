package unnamed

import com.mirarel.nextory.network.facets.FacetListResponse

class FacetRequestHandler(
    val facetApi: FacetsApi
) {
    /**
     * Picks the facets endpoint by request type; each request's params are passed as a linked map,
     * which keeps their insertion order.
     */
    suspend operator fun invoke(useCase: FacetRequests) =
        when (useCase) {
            is SeriesListFacetRequest -> facetApi.getSeriesListFacets(
                useCase.name,
                MapUtils.toLinkedMap(useCase.params)
            )
            is IdFacetRequest -> facetApi.getFacets(
                useCase.id,
                useCase.key,
                MapUtils.toLinkedMap(useCase.params)
            )
            is FilterFacetRequest -> facetApi.getPopularSeriesFacets(
                MapUtils.toLinkedMap(useCase.params)
            )
        }.let { response ->
            FacetMapper.toFacets(
                ResultUnwrapper.getOrThrow(ResultUnwrapper.toResult(response, null)) as FacetListResponse
            )
        }
}
