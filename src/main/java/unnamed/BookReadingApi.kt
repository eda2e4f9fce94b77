/*
 * Retrofit declarations that read a book format's reading position and write it for a profile.
 * Each call suspends and returns an eithernet ApiResult whose failure side is a
 * NetworkErrorResponse.
 */
package unnamed

import com.mirarel.nextory.network.NetworkErrorResponse
import com.mirarel.nextory.network.bookreading.BookReadingResponse
import com.mirarel.nextory.network.bookreading.UpdateBookReadingBodyRequest
import java.util.concurrent.TimeUnit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import com.slack.eithernet.ApiResult
import retrofit2.http.PUT

interface BookReadingApi {
    /**
     * Carries a 3-second Duration annotation; the read is addressed by format id alone, with no
     * profile id.
     */
    @GET("reader/books/{formatId}/position")
    @Duration(duration = 3, unit = TimeUnit.SECONDS)
    @NoSpecialTokenAuthorization
    suspend fun fetchReadingPosition(@Path("formatId") formatId: Long):
            ApiResult<BookReadingResponse, NetworkErrorResponse>

    /**
     * Success carries Unit, so callers learn only whether the write went through.
     */
    @PUT("reader/profiles/{profileId}/books/{formatId}/position")
    @NoSpecialTokenAuthorization
    suspend fun updateReadingPosition(
        @Path("profileId") profileId: Long,
        @Path("formatId") formatId: Long,
        @Body body: UpdateBookReadingBodyRequest,
    ): ApiResult<Unit, NetworkErrorResponse>
}
