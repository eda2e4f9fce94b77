package unnamed

import com.mirarel.nextory.network.login.ForgotPasswordBody
import com.mirarel.nextory.network.login.RegistrationBody
import com.mirarel.nextory.network.login.SignInBody
import com.mirarel.nextory.network.login.UserBody
import retrofit2.HttpException
import retrofit2.Response

/** The account API's sign-in calls (AccountService), each answered as a ResultWrapper. */
class AuthRepository2 internal constructor(@JvmField internal val loginApi: AccountService) {
    suspend fun loginWithEmailAndPassword(email: String, password: String) =
        loginApi.signIn(SignInBody(identifier = email, password = password, provider = SignInProvider.NEXTORY_EMAIL.value)).toResultWrapper()

    suspend fun loginWithGoogle(idToken: String) =
        loginApi.signIn(SignInBody(idToken = idToken, provider = SignInProvider.GOOGLE.value)).toResultWrapper()

    suspend fun loginWithApple(idToken: String) =
        loginApi.signIn(SignInBody(idToken = idToken, provider = SignInProvider.APPLE.value)).toResultWrapper()

    suspend fun loginWithFacebook(token: String) =
        loginApi.signIn(SignInBody(token = token, provider = SignInProvider.FACEBOOK.value)).toResultWrapper()

    /** Asks for the password-reset email ("user/v1/forgot_password"). */
    suspend fun loginWithEmail(email: String) = loginApi.requestPasswordReset(ForgotPasswordBody(email)).toResultWrapper()

    suspend fun signUp(email: String, password: String, countryCode: String, acceptNewsletter: Boolean) =
        loginApi.registerUser(countryCode, RegistrationBody(UserBody(email, password, acceptNewsletter))).toResultWrapper()

    suspend fun getExternalProviders() = loginApi.getExternalProviders().toResultWrapper()

    suspend fun logout() = loginApi.deleteSession().toResultWrapper()

    /** A successful response carries its body; any other is a failure with the HTTP error. */
    private fun <T> Response<T>.toResultWrapper(): ResultWrapper<T?> =
        if (isSuccessful) successOf(body()) else FailureResult(HttpException(this))
}
