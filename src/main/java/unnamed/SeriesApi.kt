/*
 * Declares Retrofit endpoints for a series: one updates the user's subscription state and one
 * pages through its products. Each returns an ApiResult with a NetworkErrorResponse on error.
 */
package unnamed

import com.mirarel.nextory.network.NetworkErrorResponse
import com.mirarel.nextory.network.magazine.SeriesProductsResponse
import com.mirarel.nextory.network.magazine.SeriesSubscriptionRequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import com.slack.eithernet.ApiResult

interface SeriesApi {
    /**
     * Success carries no body, so the result only tells success from error.
     */
    @PUT("library/v1/me/series/{seriesId}/social_meta_info")
    @ApiCall
    suspend fun updateSeriesSubscription(
        @Path("seriesId") seriesId: Int,
        @Body body: SeriesSubscriptionRequestBody,
    ): ApiResult<Unit, NetworkErrorResponse>

    @GET("discovery/v1/series/{series_id}/products")
    @ApiCall
    suspend fun getSeriesProducts(
        @Path("series_id") id: Int,
        @Query("page") page: Int,
        @Query("per") per: Int,
        @Query("content_type") contentType: String,
    ): ApiResult<SeriesProductsResponse, NetworkErrorResponse>
}
