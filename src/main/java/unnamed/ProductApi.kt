/*
 * Declares the Retrofit service for product data: single products, paged product lists by
 * discovery path, version, upcoming state or recommendation, a product's comments, categories,
 * rating details and format reporting data, plus creating, editing, deleting and reporting the
 * user's own comments and posting click reports. Each method is a suspend call whose outcome comes
 * back as an ApiResult holding either the typed response body or a NetworkErrorResponse, so
 * callers inspect that result for success or failure. The interface holds no state, and its calls
 * need no particular order.
 */
package unnamed

import com.mirarel.nextory.network.NetworkErrorResponse
import com.mirarel.nextory.network.product.model.OjdResponse
import com.mirarel.nextory.network.product.model.ProductCategoriesResponse
import com.mirarel.nextory.network.product.model.ProductResponse
import com.mirarel.nextory.network.product.model.ProductsPageResponse
import com.mirarel.nextory.network.product.model.RatingsResponse
import com.mirarel.nextory.network.product.model.ReportClickRequest
import com.mirarel.nextory.network.product.model.ReportReviewBody
import com.mirarel.nextory.network.product.model.ReviewBody
import com.mirarel.nextory.network.product.model.ReviewResponse
import com.mirarel.nextory.network.product.model.ReviewsPageResponse
import java.util.concurrent.TimeUnit
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import com.slack.eithernet.ApiResult

interface ProductApi {

    /**
     * Product ids are Long here but Int in the other product endpoints, so callers holding a Long
     * id convert it before using those.
     */
    @GET("library/v1/products/{id}")
    @ApiEndpoint
    suspend fun getProduct(@Path("id") id: Long): ApiResult<ProductResponse, NetworkErrorResponse>

    /**
     * path is URL-encoded by Retrofit, so a value containing a slash becomes one encoded segment
     * rather than extra segments. Unlike getPagedProductsByPath, which targets the same URL, this
     * variant also sends product_id. A null showUpcoming leaves that query parameter out, and each
     * facets entry is added as its own query parameter.
     */
    @KeepFormatted
    @GET("discovery/v1/{path}/{id}/products")
    @ApiEndpoint
    suspend fun getProductsByPath(
        @Path(value = "path") path: String,
        @Path("id") id: Int,
        @Query("product_id") productId: Int,
        @Query("content_type") contentType: String,
        @Query("page") page: Int,
        @Query("per") per: Int,
        @Query("sort") sort: String,
        @Query("showupcoming") showUpcoming: Boolean?,
        @QueryMap facets: Map<String, String>,
    ): ApiResult<ProductsPageResponse, NetworkErrorResponse>

    /**
     * Fetches one page of upcoming products using only the page and per query parameters, with no
     * sort, facets or upcoming flag.
     */
    @GET("discovery/v1/upcoming/products")
    @ApiEndpoint
    @ResponseCache(duration = 3, unit = TimeUnit.SECONDS)
    @KeepFormatted
    suspend fun getUpcomingProducts(
        @Query("page") page: Int,
        @Query("per") per: Int,
    ): ApiResult<ProductsPageResponse, NetworkErrorResponse>

    /**
     * Same URL as getProductsByPath but without product_id, so the list is not tied to one
     * product.
     */
    @KeepFormatted
    @GET("discovery/v1/{path}/{id}/products")
    @ApiEndpoint
    suspend fun getPagedProductsByPath(
        @Path(value = "path") path: String,
        @Path("id") id: Int,
        @Query("page") page: Int,
        @Query("per") per: Int,
        @Query("content_type") contentType: String,
        @Query("sort") sort: String,
        @Query("showupcoming") showUpcoming: Boolean?,
        @QueryMap facets: Map<String, String>,
    ): ApiResult<ProductsPageResponse, NetworkErrorResponse>

    /**
     * Posts a click report; success carries Unit, so only the outcome matters to callers.
     */
    @POST("discovery/v1/notify/aptus")
    @ApiEndpoint
    suspend fun reportClick(@Body request: ReportClickRequest): ApiResult<Unit, NetworkErrorResponse>

    /**
     * version fills the API version segment. path is marked encoded, so Retrofit inserts it as
     * given and a value like a/b spans two URL segments; any reserved characters in it must
     * already be escaped. sort is nullable here, and a null sort or showUpcoming is omitted from
     * the query.
     */
    @KeepFormatted
    @GET("discovery/{version}/{path}/{id}/products")
    @ApiEndpoint
    suspend fun getProductsByVersion(
        @Path("version") version: String,
        @Path(value = "path", encoded = true) path: String,
        @Path("id") id: Int,
        @Query("page") page: Int,
        @Query("per") per: Int,
        @Query("sort") sort: String?,
        @Query("showupcoming") showUpcoming: Boolean?,
        @QueryMap facets: Map<String, String>,
    ): ApiResult<ProductsPageResponse, NetworkErrorResponse>

    /**
     * Public comments for a product, one page at a time as set by page and per.
     */
    @GET("library/v1/products/{id}/comments")
    @ApiEndpoint
    suspend fun getProductComments(
        @Path("id") id: Int,
        @Query("page") page: Int,
        @Query("per") per: Int
    ): ApiResult<ReviewsPageResponse, NetworkErrorResponse>

    /**
     * Comment ids used by editComment and deleteComment are Strings, while the product id here is
     * an Int.
     */
    @POST("library/v1/me/products/{product_id}/comment")
    @ApiEndpoint
    suspend fun createComment(
        @Path("product_id") productId: Int,
        @Body body: ReviewBody
    ): ApiResult<ReviewResponse, NetworkErrorResponse>

    /**
     * Reads the current user's own comment for one product, addressed by product id rather than
     * comment id.
     */
    @GET("library/v1/me/products/{id}/comment")
    @CacheMarker
    @ApiEndpoint
    suspend fun getMyComment(
        @Path("id") id: Int
    ): ApiResult<ReviewResponse, NetworkErrorResponse>

    /**
     * Replaces an existing comment with body; the path placeholder is comment_id while the Kotlin
     * parameter is reviewId.
     */
    @PUT("library/v1/me/comment/{comment_id}")
    @ApiEndpoint
    suspend fun editComment(
        @Path("comment_id") reviewId: String,
        @Body body: ReviewBody
    ): ApiResult<ReviewResponse, NetworkErrorResponse>

    @DELETE("library/v1/me/comment/{comment_id}")
    @ApiEndpoint
    suspend fun deleteComment(@Path("comment_id") reviewId: String): ApiResult<Unit, NetworkErrorResponse>

    /**
     * Recommendations for one product, paged and sorted like the path-based lists, with the same
     * omission of a null showUpcoming and the same facet query parameters.
     */
    @KeepFormatted
    @GET("discovery/v1/recommendations")
    @ApiEndpoint
    suspend fun getRecommendations(
        @Query("product_id") productId: Int,
        @Query("page") page: Int,
        @Query("per") per: Int,
        @Query("sort") sort: String,
        @Query("showupcoming") showUpcoming: Boolean?,
        @QueryMap facets: Map<String, String>
    ): ApiResult<ProductsPageResponse, NetworkErrorResponse>

    /**
     * The path id here is a format id, not a product id.
     */
    @GET("library/v1/format/{formatId}/reporting_data")
    @ApiEndpoint
    suspend fun getReportingData(
        @Path("formatId") id: Int
    ): ApiResult<OjdResponse, NetworkErrorResponse>

    /**
     * The URL carries no id, so the reported review is identified only through the body.
     */
    @POST("library/v1/me/product/comment")
    @ApiEndpoint
    suspend fun reportReview(@Body body: ReportReviewBody): ApiResult<Unit, NetworkErrorResponse>

    @GET("library/v1/products/{id}/categories")
    @ApiEndpoint
    suspend fun getProductCategories(
        @Path(value = "id") id: Int,
    ): ApiResult<ProductCategoriesResponse, NetworkErrorResponse>

    @GET("library/v1/product/{id}/rating_details")
    @ApiEndpoint
    suspend fun getRatingDetails(
        @Path(value = "id") id: Int,
    ): ApiResult<RatingsResponse, NetworkErrorResponse>

}
