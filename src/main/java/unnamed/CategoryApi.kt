/*
 * Declares the Retrofit endpoints for discovery categories, onboarding subcategories and
 * onboarding authors. Each call is a suspend function that returns an eithernet ApiResult: the
 * response type is the success body and NetworkErrorResponse is the error body. Callers handle
 * both outcomes instead of catching HTTP errors. Every endpoint carries @ProfileScoped. Some also
 * carry @Timeout2 with a per-call limit: 3 seconds for onboarding categories, the timed teen list
 * and onboarding authors, and 5 seconds for onboarding subcategories. fetchCategories and
 * fetchCategoriesCached call the same path with the same query, and their only difference is the
 * @NoJson marker. Nothing in the interface requires calls to be made in a given order.
 */
package unnamed

import com.mirarel.nextory.network.NetworkErrorResponse
import com.mirarel.nextory.network.category.CategoryListResponse
import com.mirarel.nextory.network.category.OnboardingAuthorResponse
import com.mirarel.nextory.network.category.OnboardingCategoryResponse
import com.mirarel.nextory.network.category.OnboardingSubCategoryResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.concurrent.TimeUnit
import com.slack.eithernet.ApiResult

/**
 * Retrofit endpoints for discovery categories.
 */
interface CategoryApi {
    
    /**
     * GET discovery/v1/categories
     * 
     * @param contentType Type of content
     */
    @ProfileScoped
    @GET("discovery/v1/categories")
    suspend fun fetchCategories(
        @Query("content_type") contentType: String
    ): ApiResult<CategoryListResponse, NetworkErrorResponse>

    /**
     * GET discovery/v1/categories
     */
    @NoJson
    @ProfileScoped
    @GET("discovery/v1/categories")
    suspend fun fetchCategoriesCached(
        @Query("content_type") contentType: String
    ): ApiResult<CategoryListResponse, NetworkErrorResponse>

    /**
     * GET discovery/v1/categories/onboarding
     */
    @ProfileScoped
    @Timeout2(3, unit = TimeUnit.SECONDS) // 3 second timeout
    @GET("discovery/v1/categories/onboarding")
    suspend fun fetchOnboardingCategories(): ApiResult<OnboardingCategoryResponse, NetworkErrorResponse>

    /**
     * GET discovery/v1/categories/teenagers
     */
    @ProfileScoped
    @GET("discovery/v1/categories/teenagers")
    suspend fun fetchTeenCategories(): ApiResult<CategoryListResponse, NetworkErrorResponse>

    @GET("discovery/v1/categories/teenagers")
    @ProfileScoped
    @Timeout2(3, unit = TimeUnit.SECONDS) // 3 second timeout
    suspend fun fetchTeenCategoriesWithTimeout(): ApiResult<CategoryListResponse, NetworkErrorResponse>

    /**
     * GET discovery/v1/categories/{id}
     * 
     * @param id Category ID
     * @param contentType Type of content
     */
    @ProfileScoped
    @GET("discovery/v1/categories/{id}")
    suspend fun fetchCategoryById(
        @Path("id") id: Int,
        @Query("content_type") contentType: String
    ): ApiResult<CategoryListResponse, NetworkErrorResponse>

    /**
     * GET discovery/v1/categories/onboarding/{categoryId}/subcategories
     */
    @ProfileScoped
    @Timeout2(5, unit = TimeUnit.SECONDS)
    @GET("discovery/v1/categories/onboarding/{categoryId}/subcategories")
    suspend fun fetchOnboardingSubCategories(
        @Path("categoryId") categoryId: Int,
        @Query("content_type") contentType: String
    ): ApiResult<OnboardingSubCategoryResponse, NetworkErrorResponse>

    /** GET discovery/v1/author/onboarding */
    @ProfileScoped
    @Timeout2(3, unit = TimeUnit.SECONDS) // 3 second timeout
    @GET("discovery/v1/author/onboarding")
    @PagedRequest
    suspend fun fetchOnboardingAuthors(
        @Query("category_ids") categoryIds: String,
        @Query("page") page: Int,
        @Query("per") per: Int
    ): ApiResult<OnboardingAuthorResponse, NetworkErrorResponse>
}
