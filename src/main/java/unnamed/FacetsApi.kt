/*
 * Declares Retrofit GET endpoints that return facet lists, each wrapped in an ApiResult carrying
 * either the parsed FacetListResponse or a NetworkErrorResponse.
 */
package unnamed

import com.mirarel.nextory.network.NetworkErrorResponse
import com.mirarel.nextory.network.facets.FacetListResponse
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap
import com.slack.eithernet.ApiResult

interface FacetsApi {
    /**
     * Each entry of the facets map becomes its own query parameter alongside search_phrase and
     * format.
     */
    @GET("discovery/v1/search/products/facets")
    @KeepFormatted
    @ApiCall
    suspend fun searchFacets(
        @Query("search_phrase") query: String,
        @Query("format") format: String,
        @QueryMap facets: Map<String, String>,
    ): ApiResult<FacetListResponse, NetworkErrorResponse>

    @GET("discovery/v1/facets")
    @KeepFormatted
    @ApiCall
    suspend fun getFacets(
        @Query("id") id: Int,
        @Query("type") type: String,
        @QueryMap facets: Map<String, String>,
    ): ApiResult<FacetListResponse, NetworkErrorResponse>

    /**
     * Takes only the facets map, so the query string is exactly its entries.
     */
    @GET("discovery/v1/popular/series/facets")
    @KeepFormatted
    @ApiCall
    suspend fun getPopularSeriesFacets(
        @QueryMap facets: Map<String, String>,
    ): ApiResult<FacetListResponse, NetworkErrorResponse>
}
