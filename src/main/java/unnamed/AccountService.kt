/*
 * Declares the Retrofit endpoints for registering, signing in, requesting a password reset,
 * listing external sign-in providers and signing out. Each is a suspend call that the
 * Retrofit-built implementation performs.
 */
package unnamed

import com.mirarel.nextory.network.NetworkErrorResponse
import com.mirarel.nextory.network.account.AccountResponse
import com.mirarel.nextory.network.login.ExternalProvidersResponse
import com.mirarel.nextory.network.login.ForgotPasswordBody
import com.mirarel.nextory.network.login.RegistrationBody
import com.mirarel.nextory.network.login.SignInBody
import com.slack.eithernet.ApiResult
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Account and sign-in endpoints; the first three return a Retrofit Response while provider lookup and sign-out
 * return ApiResult with a network error body.
 */
internal interface AccountService {

    /**
     * Registration sends the country code as a request header alongside the body.
     */
    @POST("user/v1/registrations")
    suspend fun registerUser(
        @Header("X-Country-Code") countryCode: String,
        @Body registrationData: RegistrationBody
    ): Response<AccountResponse>

    /**
     * Signing in creates a session with a POST to the same path that deleteSession later removes
     * with DELETE.
     */
    @POST("user/v1/sessions")
    suspend fun signIn(
        @Body signInBody: SignInBody
    ): Response<AccountResponse>

    @POST("user/v1/forgot_password")
    suspend fun requestPasswordReset(
        @Body emailBody: ForgotPasswordBody
    ): Response<Unit>

    /**
     * Only these two calls carry the Authenticated annotation; the three calls above do not.
     */
    @GET("sso/v1/providers")
    @Authenticated
    suspend fun getExternalProviders(): ApiResult<List<ExternalProvidersResponse>, NetworkErrorResponse>

    @DELETE("user/v1/sessions")
    @Authenticated
    suspend fun deleteSession(): ApiResult<Unit, NetworkErrorResponse>
}
