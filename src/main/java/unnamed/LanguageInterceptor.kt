package unnamed

import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the device's current language (BCP 47 tag of the default locale) as Accept-Language.
 */
class LanguageInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("Accept-Language", Locale.getDefault().toLanguageTag())
                .build(),
        )
}
