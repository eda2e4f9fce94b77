/*
 * Retrofit interface for the signed-in user's account endpoints. Each call is a suspend function
 * marked @Authenticated that returns an EitherNet ApiResult holding either the typed body or a
 * NetworkErrorResponse.
 */
package unnamed

import com.mirarel.nextory.network.NetworkErrorResponse
import com.mirarel.nextory.network.account.AccountInfoResponse
import com.mirarel.nextory.network.account.UpdateAccountDetailsRequest
import com.mirarel.nextory.network.account.UpdateAccountPinRequest
import com.mirarel.nextory.network.blueshift.SendEmailVisitorBody
import com.slack.eithernet.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST

/**
 * The signed-in user's account (AccountRepository, the time-limit store's fetcher).
 */
interface AccountApi {
    @GET("user/v1/me/account")
    @Authenticated
    suspend fun getAccountInfo(): ApiResult<AccountInfoResponse, NetworkErrorResponse>

    /**
     * The success body is read as a plain String.
     */
    @POST("user/v1/me/send_visitor_email")
    @Authenticated
    suspend fun sendVisitorEmail(@Body body: SendEmailVisitorBody): ApiResult<String, NetworkErrorResponse>

    /** The pin settings are sent under "settings", as the account's other settings. */
    @PATCH("user/v1/me/account")
    @Authenticated
    suspend fun updatePinCode(@Body body: UpdateAccountPinRequest): ApiResult<String, NetworkErrorResponse>

    /**
     * Same method and path as updatePinCode; only the request body type differs, so both reach the
     * same account resource.
     */
    @PATCH("user/v1/me/account")
    @Authenticated
    suspend fun updateAccountDetails(@Body body: UpdateAccountDetailsRequest): ApiResult<String, NetworkErrorResponse>
}
