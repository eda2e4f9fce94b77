/*
 * Retrofit interface whose suspending fetchAvatars sends a GET to user/v1/avatars and yields an
 * ApiResult of AvatarsResponse or NetworkErrorResponse.
 */
package unnamed

import com.mirarel.nextory.network.NetworkErrorResponse
import com.mirarel.nextory.network.avatar.AvatarsResponse
import com.slack.eithernet.ApiResult
import retrofit2.http.GET

interface AvatarsApi {

    @Authenticated
    @GET("user/v1/avatars")
    @ApiEndpoint
    suspend fun fetchAvatars(): ApiResult<AvatarsResponse, NetworkErrorResponse>
}
