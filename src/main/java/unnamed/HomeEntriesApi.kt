/*
 * Retrofit endpoint that fetches one page of home entries, sending page number and page size as
 * query parameters, with NetworkErrorResponse as the typed error.
 */
package unnamed

import com.mirarel.nextory.network.NetworkErrorResponse
import com.mirarel.nextory.network.homecard.HomeEntriesResponse
import com.slack.eithernet.ApiResult
import retrofit2.http.GET
import retrofit2.http.Query

interface HomeEntriesApi {
    @GET("discovery/v3/home_entries")
    @CacheMarker
    @Authenticated
    suspend fun fetchHomeEntries(
        @Query("page") page: Int,
        @Query("per") per: Int,
    ): ApiResult<HomeEntriesResponse, NetworkErrorResponse>
}
