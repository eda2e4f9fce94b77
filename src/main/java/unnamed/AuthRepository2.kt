package unnamed

import com.mirarel.nextory.network.login.ForgotPasswordBody
import com.mirarel.nextory.network.login.SignInBody
import com.mirarel.nextory.models.login.exception.AuthenticationFailedException
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException
import retrofit2.Response

/** The account API's sign-in calls (AccountService), each answered as a ResultWrapper. */
class AuthRepository2 internal constructor(@JvmField internal val loginApi: AccountService) {
    suspend fun loginWithEmailAndPassword(email: String, password: String) =
        call { loginApi.signIn(SignInBody(identifier = email, password = password, provider = SignInProvider.NEXTORY_EMAIL.value)) }

    suspend fun loginWithGoogle(idToken: String) =
        call { loginApi.signIn(SignInBody(idToken = idToken, provider = SignInProvider.GOOGLE.value)) }

    suspend fun loginWithApple(idToken: String) =
        call { loginApi.signIn(SignInBody(idToken = idToken, provider = SignInProvider.APPLE.value)) }

    suspend fun loginWithFacebook(token: String) =
        call { loginApi.signIn(SignInBody(token = token, provider = SignInProvider.FACEBOOK.value)) }

    /** Asks for the password-reset email ("user/v1/forgot_password"). */
    suspend fun loginWithEmail(email: String) = call { loginApi.requestPasswordReset(ForgotPasswordBody(email)) }

    suspend fun getExternalProviders() = loginApi.getExternalProviders().toResultWrapper()

    suspend fun logout() = loginApi.deleteSession().toResultWrapper()

    /** A sign-in the server refused (HTTP 400/401) = AuthenticationFailedException with its error body's message; other errors pass. */
    fun authenticationErrorHandler(error: Throwable): Throwable =
        if (error is HttpException && error.code() in 400..401) {
            AuthenticationFailedException(error.response()?.errorBody()?.string()?.let { runCatching { JSONObject(it).getJSONObject("error").getString("message") }.getOrNull() })
        } else error

    /** A call that does not reach the server (no connection: an IOException) is a failure with that error. */
    private inline fun <T> call(request: () -> Response<T>): ResultWrapper<T?> =
        try { request().toResultWrapper() } catch (e: IOException) { FailureResult(e) }

    /** A successful response carries its body; any other is a failure with the HTTP error. */
    private fun <T> Response<T>.toResultWrapper(): ResultWrapper<T?> =
        if (isSuccessful) successOf(body()) else FailureResult(HttpException(this))
}
