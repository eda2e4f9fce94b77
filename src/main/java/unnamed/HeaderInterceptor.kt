/*
 * Adds identifying headers to every outgoing request: an application id by form factor, device id,
 * locale, a model string built once and cached in DeviceInfoStore, app and OS versions, the login
 * token, a country code and, unless the Retrofit method carries SkipProfileToken, the active
 * profile's token. The suspending stores are read with runBlocking, so the network thread waits on
 * them for each request. The active profile's id travels with the request as a ProfileTagHolder
 * tag for code further down the chain.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.provider.Settings
import android.os.Build
import androidx.core.os.ConfigurationCompat
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Locale
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

class HeaderInterceptor(
    val context: Context,
    val authenticationTokenProvider: AuthHolder,
    val deviceInfo: DeviceInfoStore,
    val preferences: ProfileStateRepository,
    private val currentProfile: CurrentProfileProvider,
    val logger: AppLogger
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        val headers = request.headers

        val store = deviceInfo

        // 1. Device headers
        val flags = store.deviceFlags
        // Tablet is tested before TV, so a configuration that matches both gets 204.
        val appId = when {
            flags.isTablet -> "204"
            flags.isTv -> "205"
            else -> "200"
        }
        builder.header("X-Application-Id", appId)
        builder.header("X-Device-id", store.deviceId())
        builder.header("X-Locale", store.locale())

        // Built on first use and reused after that; for example, manufacturer Google with model
        // Pixel 7 becomes "Google Pixel 7", encoded as "Google+Pixel+7". A model that already
        // starts with the manufacturer, ignoring case, is used alone.
        if (store.deviceModel == null) {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            store.deviceModel = URLEncoder.encode(
                if (model.startsWith(manufacturer, true)) {
                    model.replaceFirstChar { it.uppercase() }
                } else {
                    manufacturer.replaceFirstChar { it.uppercase() } + ' ' + model
                },
                StandardCharsets.UTF_8.name()
            )
        }

        val model2 = store.deviceModel
        if (model2 == null) throw UninitializedPropertyAccessException("lateinit property deviceModel has not been initialized")
        builder.header("X-Model", model2)

        builder.header("X-App-Version", "5.44.0")
        builder.header("X-Os-Info", "Android ${Build.VERSION.RELEASE}")

        // 2. Auth Token Logic
        val token: String? = runBlocking { authenticationTokenProvider.loginToken() }
        // With no login token the header is left out rather than sent empty.
        if (token != null) {
            builder.header("X-Login-Token", token)
        }

        // 3. Country Code Logic
        val existingCountryCode = headers["X-Country-Code"]
        // A non-empty country code set by the caller is kept. Otherwise the stored profile country
        // is used, then the first device locale's country, then Locale.US.
        if (existingCountryCode.isNullOrEmpty()) {
            val countryCode: String? = runBlocking { preferences.queryOnDispatcher()?.country }

            val finalCode = if (countryCode.isNullOrEmpty()) {
                // This queries the device's current locale list
                val locale = ConfigurationCompat.getLocales(context.resources.configuration).get(0)
                val country = locale?.country
                if (country.isNullOrEmpty()) Locale.US.country else country
            } else {
                countryCode
            }
            builder.header("X-Country-Code", finalCode)
        }

        // 4. Profile Token / Annotation Logic
        val requireProfile = request.tag(Invocation::class.java)?.method()?.getAnnotation(SkipProfileToken::class.java) == null
        if (requireProfile) {
            val cachedProfile: Pair<Long?, String?> = runBlocking { currentProfile.idAndToken() }

            val profileId = cachedProfile.first
            val profileToken = cachedProfile.second

            // A missing token is only logged; the request still proceeds without it.
            if (profileToken != null) {
                builder.header("X-Profile-Token", profileToken)
            } else {
                logger.logInfo("No active profile token found for request: ${request.url}")
            }

            if (profileId != null) {
                builder.tag(ProfileTagHolder::class.java, ProfileTagHolder(profileId))
            }
        }

        // 5. Immediate Proceed
        return chain.proceed(builder.build())
    }
}

/** What the request headers tell of the device: form factor, device id, locale and model. */
class DeviceInfoStore(private val context: Context) {
    class DeviceFlags(val isTablet: Boolean, val isTv: Boolean)

    /**
     * Read from the configuration once, on first access; a smallest width of 600 dp or more counts
     * as a tablet.
     */
    val deviceFlags: DeviceFlags by lazy {
        val configuration = context.resources.configuration
        DeviceFlags(
            configuration.smallestScreenWidthDp >= 600,
            configuration.uiMode and Configuration.UI_MODE_TYPE_MASK == Configuration.UI_MODE_TYPE_TELEVISION,
        )
    }

    /**
     * An absent ANDROID_ID becomes an empty header value.
     */
    fun deviceId(): String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    /**
     * Sent as a BCP 47 tag of the default locale, such as "en-US".
     */
    fun locale(): String = Locale.getDefault().toLanguageTag()

    /** The X-Model value, built once by the interceptor. */
    var deviceModel: String? = null
}

/** The active profile's id and token (its loginKey) for the X-Profile-Token header. */
class CurrentProfileProvider(private val profiles: ProfileStateRepository) {
    suspend fun idAndToken(): Pair<Long?, String?> {
        // Takes only the first value the flow emits; with no profile, both parts of the pair are
        // null.
        val profile = profiles.activeProfile.firstOrNull()
        return profile?.id to profile?.loginKey
    }
}

/** Marks an API method whose calls go without the profile token. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class SkipProfileToken

/** The active profile's id, kept on a request as its tag. */
data class ProfileTagHolder(val profileId: Long)
