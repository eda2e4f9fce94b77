package unnamed

import com.mirarel.nextory.network.NetworkErrorResponse
import com.mirarel.nextory.network.product.model.ProductsPageResponse
import com.slack.eithernet.ApiResult
import com.mirarel.nextory.network.homecard.EditorialEntriesResponse
import com.mirarel.nextory.network.search.AutocompleteResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** Retrofit API of the product search (path and parameter names, after FacetsApi's search facets). */
interface SearchApi {
    @GET("discovery/v1/search/products")
    @KeepFormatted
    @ApiCall
    suspend fun searchProducts(
        @Query("search_phrase") query: String,
        @Query("page") page: Int,
        @Query("per") per: Int,
        @Query("sort") sort: String?,
        @Query("content_type") contentType: String?,
        @QueryMap facets: Map<String, String>,
    ): ApiResult<ProductsPageResponse, NetworkErrorResponse>

    /** The search screen's editorial entries (SearchResultsCollector; the home's entries model). */
    @GET("discovery/v1/search/editorial_entries")
    @ApiCall
    suspend fun getSearchSelections(): ApiResult<EditorialEntriesResponse, NetworkErrorResponse>

    /** The autocomplete of a typed phrase (AutocompleteResponse; path, after the search's). */
    @GET("discovery/v1/search/autocomplete")
    @ApiCall
    suspend fun autocomplete(@Query("search_phrase") query: String): ApiResult<AutocompleteResponse, NetworkErrorResponse>

    /** One page of a product selection's products (v3, as BookRatingRepository sends selections). */
    @GET("discovery/v3/product_selections/{id}/products")
    @KeepFormatted
    @ApiCall
    suspend fun getSelectionProducts(
        @Path("id") id: Int,
        @Query("page") page: Int,
        @Query("per") per: Int,
        @Query("sort") sort: String?,
    ): ApiResult<ProductsPageResponse, NetworkErrorResponse>
}
