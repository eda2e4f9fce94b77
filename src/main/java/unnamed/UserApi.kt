package unnamed

import com.mirarel.nextory.network.NetworkErrorResponse
import com.mirarel.nextory.network.subscription.SubscriptionResponse

interface UserApi {
    /**
     * Reads the signed-in user's subscription; the success value may be null.
     */
    @H41("obgateway/v1/me/subscription")
    @Authenticated
    suspend fun getSubscription(): ApiResult<SubscriptionResponse?, NetworkErrorResponse>

    /**
     * Needs authentication; success carries no body.
     */
    @Ik0("user/v1/me/account")
    @Authenticated
    suspend fun deleteAccount(): ApiResult<Unit?, NetworkErrorResponse>
}
