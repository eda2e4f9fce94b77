/*
 * Declares authenticated Retrofit endpoints for the signed-in user; each returns an EitherNet
 * ApiResult holding either the body or a NetworkErrorResponse.
 */
package unnamed

import com.mirarel.nextory.network.NetworkErrorResponse
import com.mirarel.nextory.network.subscription.SubscriptionResponse
import com.slack.eithernet.ApiResult
import retrofit2.http.DELETE
import retrofit2.http.GET

interface UserApi {
    /**
     * Reads the signed-in user's subscription.
     */
    @GET("obgateway/v1/me/subscription")
    @Authenticated
    suspend fun getSubscription(): ApiResult<SubscriptionResponse, NetworkErrorResponse>

    /**
     * Success carries no body, only Unit.
     */
    @DELETE("user/v1/me/account")
    @Authenticated
    suspend fun deleteAccount(): ApiResult<Unit, NetworkErrorResponse>
}
