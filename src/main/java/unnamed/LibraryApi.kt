/*
 * Retrofit interface for the signed-in user's library: completed marks, product lists, custom
 * lists and the products in them. Each call suspends and returns an EitherNet ApiResult, with the
 * response model or Unit on success and NetworkErrorResponse on failure, so callers branch on the
 * result instead of catching HTTP errors. Paths have no leading slash, so they resolve against the
 * client's base URL.
 */
package unnamed

import com.mirarel.nextory.library.network.models.CustomListsOperationBody
import com.mirarel.nextory.network.NetworkErrorResponse
import com.mirarel.nextory.network.library.CreateCustomListBody
import com.mirarel.nextory.network.library.DeleteProductFromListBody
import com.mirarel.nextory.network.library.LibraryListResponse
import com.mirarel.nextory.network.library.LibraryListsResponse
import com.mirarel.nextory.network.product.model.ProductsPageResponse
import com.slack.eithernet.ApiResult
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface LibraryApi {
    /**
     * Marking and unmarking below use the same path with POST and DELETE, and both answer with a
     * LibraryListResponse.
     */
    @POST("library/v1/me/products/{product_id}/completed")
    @NetworkCall
    suspend fun markProductCompleted(
        @Path("product_id") productId: Int
    ): ApiResult<LibraryListResponse, NetworkErrorResponse>

    @DELETE("library/v1/me/products/{product_id}/completed")
    @NetworkCall
    suspend fun unmarkProductCompleted(
        @Path("product_id") productId: Int
    ): ApiResult<LibraryListResponse, NetworkErrorResponse>

    /**
     * Paged: page and per choose the slice, and every entry of filters becomes an extra query
     * parameter, so an empty map adds none.
     */
    @GET("library/v1/me/product_lists/{type}/products")
    @NetworkCall
    suspend fun getListProducts(
        @Path("type") type: String,
        @Query("id") id: String,
        @Query("page") page: Int,
        @Query("per") per: Int,
        @QueryMap filters: Map<String, String>
    ): ApiResult<ProductsPageResponse, NetworkErrorResponse>

    @POST("library/v1/me/product_lists")
    @NetworkCall
    suspend fun createCustomList(
        @Body body: CreateCustomListBody
    ): ApiResult<LibraryListResponse, NetworkErrorResponse>

    @DELETE("library/v1/me/product_lists/{list_id}")
    @NetworkCall
    suspend fun deleteCustomList(
        @Path("list_id") listId: String
    ): ApiResult<Unit, NetworkErrorResponse>

    /**
     * Takes the same paging parameters as getProductLists but uses a different path; the two share
     * one response model.
     */
    @GET("library/v1/me/custom_lists")
    @NetworkCall
    suspend fun getCustomLists(
        @Query("page") page: Int,
        @Query("per") per: Int
    ): ApiResult<LibraryListsResponse, NetworkErrorResponse>

    @GET("library/v1/me/product_lists")
    @NetworkCall
    suspend fun getProductLists(
        @Query("page") page: Int,
        @Query("per") per: Int
    ): ApiResult<LibraryListsResponse, NetworkErrorResponse>

    /**
     * Retrofit's DELETE annotation does not allow a body, so the generic HTTP annotation with
     * hasBody is used to send the products to remove.
     */
    @HTTP(method = "DELETE", path = "library/v1/me/product_lists/products", hasBody = true)
    @NetworkCall
    suspend fun deleteProductsFromList(
        @Body body: DeleteProductFromListBody
    ): ApiResult<LibraryListResponse, NetworkErrorResponse>

    @PUT("library/v1/me/product_lists/{list_id}")
    @NetworkCall
    suspend fun updateCustomList(
        @Path("list_id") listId: String,
        @Body body: CreateCustomListBody
    ): ApiResult<LibraryListResponse, NetworkErrorResponse>

    @GET("library/v1/me/product/{product_id}/custom_lists")
    @NetworkCall
    suspend fun getProductCustomLists(
        @Path("product_id") productId: Int
    ): ApiResult<LibraryListsResponse, NetworkErrorResponse>

    /**
     * Batch call whose success carries no body, only Unit.
     */
    @POST("library/v1/me/custom_lists/operations")
    @NetworkCall
    suspend fun updateCustomListsOperations(
        @Body body: CustomListsOperationBody
    ): ApiResult<Unit, NetworkErrorResponse>
}
