/*
 * Retrofit declaration that posts a usage block for one profile and format, with failures returned
 * through ApiResult as a NetworkErrorResponse instead of thrown.
 */
package unnamed

import com.mirarel.nextory.network.NetworkErrorResponse
import com.mirarel.nextory.network.usageblocks.UsageBlockBodyRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import com.slack.eithernet.ApiResult

interface UsageBlockApi {

    @POST("/usageblocks/v1/profile/{profileId}/format/{identifier}/usage")
    @Authenticated
    suspend fun postUsageBlock(
        @Path("profileId") profileId: Long,
        @Path("identifier") formatId: Int,
        @Body body: UsageBlockBodyRequest,
    ): ApiResult<Unit, NetworkErrorResponse>
}
