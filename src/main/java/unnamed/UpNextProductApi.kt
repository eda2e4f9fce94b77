/*
 * Retrofit declaration of the up-next recommendations request: a paged GET by product id and
 * format, with optional series and author filters. It returns an ApiResult holding either the
 * product response or a network error body.
 */
package unnamed

import com.mirarel.nextory.network.NetworkErrorResponse
import com.mirarel.nextory.network.product.model.RecommendedProductResponse
import com.slack.eithernet.ApiResult
import retrofit2.http.GET
import retrofit2.http.Query

interface UpNextProductApi {
    @GET("discovery/v1/products/upnext")
    @KeepFormatted(keepFormatParameter = true)
    @EndpointMarker
    suspend fun getUpNextProducts(
        @Query("product_id") productId: Int,
        @Query("series_id") seriesId: Int?,
        @Query("series_volume") seriesVolume: Int?,
        @Query("author_id") authorId: Int?,
        @Query("page") page: Int,
        @Query("per") per: Int,
        @Query("format") format: String,
    ): ApiResult<RecommendedProductResponse, NetworkErrorResponse>
}
