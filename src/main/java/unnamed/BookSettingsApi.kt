/*
 * Declares the Retrofit calls for reader settings: a GET that reads them, marked with a
 * three-second Timeout2, and a PUT that writes them for one profile id. Both suspend and return an
 * ApiResult holding either the body or a NetworkErrorResponse.
 */
package unnamed

import com.mirarel.nextory.network.NetworkErrorResponse
import com.mirarel.nextory.network.booksettings.BookSettingsResponse
import com.mirarel.nextory.network.booksettings.UpdateBookSettingsBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import java.util.concurrent.TimeUnit
import com.slack.eithernet.ApiResult
import retrofit2.http.PUT

internal interface BookSettingsApi {

    @GET("/reader/settings")
    @ApiRequest
    @Timeout2(unit = TimeUnit.SECONDS, duration = 3)
    suspend fun fetchBookSettings(): ApiResult<BookSettingsResponse, NetworkErrorResponse>

    /**
     * The profile id fills the path segment, and the success type is Unit, so only the outcome
     * matters.
     */
    @PUT("/reader/profiles/{profile_id}/settings")
    @ApiRequest
    suspend fun updateBookSettings(@Path("profile_id") profileId: Long, @Body settings: UpdateBookSettingsBody): ApiResult<Unit, NetworkErrorResponse>

}
