package unnamed

import com.mirarel.nextory.network.NetworkErrorResponse
import com.mirarel.nextory.network.product.model.ProductsPageResponse
import com.slack.eithernet.ApiResult
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit API built by the app graph (SwitchingProvider); RecommendationFetcher (store 112) reads it.
 */
interface RecommendationApi {
    /** The same endpoint as ProductApi.getRecommendations. */
    @GET("discovery/v1/recommendations")
    suspend fun getRecommendations(
        @Query("product_id") productId: Int,
        @Query("page") page: Int,
        @Query("per") per: Int,
        @Query("sort") sort: String,
        @Query("showupcoming") showUpcoming: Boolean?,
        @QueryMap facets: Map<String, String>
    ): ApiResult<ProductsPageResponse, NetworkErrorResponse>
}
