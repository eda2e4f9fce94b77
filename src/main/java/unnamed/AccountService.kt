package unnamed

import com.mirarel.nextory.network.NetworkErrorResponse
import com.mirarel.nextory.network.account.AccountResponse
import com.mirarel.nextory.network.login.ExternalProvidersResponse
import com.mirarel.nextory.network.login.ForgotPasswordBody
import com.mirarel.nextory.network.login.RegistrationBody
import com.mirarel.nextory.network.login.SignInBody
import com.slack.eithernet.ApiResult

/**
 * Account and sign-in endpoints; the first three return L73 while provider lookup and sign-out
 * return ApiResult with a network error body.
 */
internal interface AccountService {

    @jt2("user/v1/registrations")
    suspend fun registerUser(
        @pa1("X-Country-Code") countryCode: String,
        @JG registrationData: RegistrationBody
    ): L73<AccountResponse>

    @jt2("user/v1/sessions")
    suspend fun signIn(
        @JG signInBody: SignInBody
    ): L73<AccountResponse>

    @jt2("user/v1/forgot_password")
    suspend fun requestPasswordReset(
        @JG emailBody: ForgotPasswordBody
    ): L73<Unit>

    @H41("sso/v1/providers")
    @qo0
    suspend fun getExternalProviders(): ApiResult<List<ExternalProvidersResponse>, NetworkErrorResponse>

    @Ik0("user/v1/sessions")
    @qo0
    suspend fun deleteSession(): ApiResult<Unit, NetworkErrorResponse>
}
