package unnamed

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Names the app, its version and the Android release in the User-Agent of every request
 * (in place of OkHttp's own).
 */
class UserAgentInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("User-Agent", "Nextory/5.44.0 (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})")
                .build(),
        )
}
