package unnamed

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

/**
 * Puts the login token in X-Login-Token on calls whose API method is marked @Authenticated and
 * that carry none yet.
 */
class AuthInterceptor(private val authHolder: AuthHolder) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val method = request.tag(Invocation::class.java)?.method()
        if (method?.getAnnotation(Authenticated::class.java) == null || request.header("X-Login-Token") != null) {
            return chain.proceed(request)
        }
        val token = runBlocking { authHolder.loginToken() } ?: return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("X-Login-Token", token).build())
    }
}
