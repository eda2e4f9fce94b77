package unnamed

import com.mirarel.nextory.network.NetworkErrorResponse
import com.mirarel.nextory.network.product.model.ProductsPageResponse
import com.slack.eithernet.ApiResult
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** Retrofit API of the product search (path and parameter names GUESS, after FacetsApi's search facets). */
interface SearchApi {
    @GET("discovery/v1/search/products")
    @KeepFormatted
    @ApiCall
    suspend fun searchProducts(
        @Query("search_phrase") query: String,
        @Query("page") page: Int,
        @Query("per") per: Int,
        @Query("sort") sort: String?,
        @QueryMap facets: Map<String, String>,
    ): ApiResult<ProductsPageResponse, NetworkErrorResponse>
}
