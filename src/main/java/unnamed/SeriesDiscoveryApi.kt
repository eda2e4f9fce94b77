/*
 * Declares Retrofit suspend endpoints for series and magazine discovery, each returning an
 * EitherNet ApiResult that holds the decoded response on success or a NetworkErrorResponse on
 * failure.
 */
package unnamed

import com.mirarel.nextory.network.NetworkErrorResponse
import com.mirarel.nextory.network.series.SeriesPageResponse
import com.mirarel.nextory.network.series.SeriesResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import com.slack.eithernet.ApiResult

interface SeriesDiscoveryApi {

    /**
     * getSeries and getSeriesDetails request the same path with the same parameter and differ only
     * in the KeepFormatted annotation.
     */
    @KeepFormatted
    @GET("discovery/v2/series/{series_id}")
    @ApiCall
    suspend fun getSeries(
        @Path("series_id") seriesId: Int,
    ): ApiResult<SeriesResponse, NetworkErrorResponse>

    /**
     * Page and per are sent as query parameters, and each facets entry is appended as a further
     * query parameter, so an empty map adds nothing.
     */
    @KeepFormatted
    @GET("discovery/v2/popular/series")
    @ApiCall
    suspend fun getPopularSeries(
        @Query("page") page: Int,
        @Query("per") per: Int,
        @QueryMap facets: Map<String, String>,
    ): ApiResult<SeriesPageResponse, NetworkErrorResponse>

    @GET("discovery/v2/series/{series_id}")
    @ApiCall
    suspend fun getSeriesDetails(
        @Path("series_id") seriesId: Int,
    ): ApiResult<SeriesResponse, NetworkErrorResponse>

    /**
     * Selection, category and popular magazine lists page the same way through page and per,
     * returning SeriesPageResponse as popular series does.
     */
    @GET("discovery/v2/series_selections/{series_selection_id}/series")
    @ApiCall
    suspend fun getSeriesBySelection(
        @Path("series_selection_id") seriesSelectionId: Int,
        @Query("page") page: Int,
        @Query("per") per: Int,
    ): ApiResult<SeriesPageResponse, NetworkErrorResponse>

    @GET("discovery/v2/categories/{category_id}/series")
    @ApiCall
    suspend fun getSeriesByCategory(
        @Path("category_id") categoryId: Int,
        @Query("page") page: Int,
        @Query("per") per: Int,
    ): ApiResult<SeriesPageResponse, NetworkErrorResponse>

    @GET("discovery/v2/popular/magazines")
    @ApiCall
    suspend fun getPopularMagazines(
        @Query("page") page: Int,
        @Query("per") per: Int,
    ): ApiResult<SeriesPageResponse, NetworkErrorResponse>
}
