/*
 * Logs analytics events and user properties to the Firebase instance of each tracker in listeners,
 * and writes a readable copy of each to the debug logger. logEvent turns an event's attributes
 * into a Bundle per tracker, and the track and sendEvent aliases go through it. sendUserProperties
 * builds one combined property map and sets it as user properties on every tracker. trackListView
 * and trackEvent only emit into a shared flow, which the collector started at construction
 * consumes with no action. The connected flag, set from outside, appears only in the debug text.
 */
package unnamed

import android.os.Bundle

import java.util.ArrayList
import java.util.Locale

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AnalyticsEventLogger(
    dispatcher: CoroutineDispatcher,
    private val accountRepository: AccountRepository,
    val listeners: Set<FirebaseAnalyticsTracker>,
    val logger: AppLogger
) {
    /**
     * SupervisorJob keeps the scope alive when one launched emit fails, so later trackListView or
     * trackEvent calls still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    private val events = MutableSharedFlow<Any>()
    init {
        scope.launch {
            // collect() with no action receives each emitted object and discards it. Since the
            // flow has no buffer, emit suspends until this collector takes the value.
            events
                .collect()
        }
    }

    fun logEvent(event: NamedAttributes) {
        // The attributes are read as names mapped to values of any type.
        val attributes = event.attributes as Map<String, Any?>
        // Example: event "play" with attribute format=ebook while online gives "play (online:
        // true)\nformat: ebook".
        val debugString = "${event.name} (online: $connected)\n${attributes.toList().joinToString("\n") { (key, value) -> "$key: $value" }}"
        logger.logDebug(debugString)
        for (listener in listeners) {
            // A fresh Bundle is built for each tracker, so trackers never share one.
            val bundle = Bundle()
            for (attr in attributes) {
                val value = attr.value
                // Firebase limits parameter names to 40 and string values to 100 characters
                if (value is String) {
                    bundle.putString(attr.key.take(40), value.take(100))
                } else if (value is Int) {
                    // Values of any other type, including null, are left out of the bundle.
                    bundle.putInt(attr.key, value)
                }
            }
            // The event name is cut to its first 40 characters.
            listener.firebaseAnalytics.logEvent(event.name.take(40), bundle)
        }
    }

    /**
     * Forwards to logEvent unchanged.
     */
    fun track(event: NamedAttributes) = logEvent(event)

    /**
     * Forwards to logEvent unchanged.
     */
    fun sendEvent(event: AnalyticsEvent) = logEvent(event)

    /** Whether the device is online, as the app last reported it; logged with each event. */
    @Volatile
    private var connected = true

    fun setConnected(isConnected: Boolean) {
        connected = isConnected
    }

    /** Sets whether the user subscribes (null: unknown) as a user property on each target. */
    fun setSubscriber(isSubscriber: Boolean?) {
        for (listener in listeners) listener.firebaseAnalytics.setUserProperty("nx_is_subscriber", isSubscriber?.toString())
    }

    /**
     * Returns at once; the emit runs later on the scope's dispatcher.
     */
    fun trackListView(event: Any) {
        scope.launch {
            events.emit(event)
        }
    }

    fun trackEvent(event: Any) {
        scope.launch {
            events.emit(event)
        }
    }

    suspend fun sendUserProperties(
        profileId: Long,
        profile: Profile,
        account: AccountInfo,
        homeCardParams: SubscriptionAndTime?,
        languageFilters: ArrayList<String>,
        formatFilters: ArrayList<String>,
        downloadPolicy: DownloadPolicy,
        mixpanelProperties: Map<String, Any?>,
        inWelcomeGroup: Boolean,
        trackWelcomeGroup: Boolean,
        analyticsSplitList: List<String>
    ) {
        val customerId = profile.customerId
        val language = Locale.getDefault().language
        // Empty when there are no home card params or no subscription.
        val subscriptionName = homeCardParams?.subscription?.subscriptionName ?: ""
        // The when covers every DownloadPolicy value, so each policy maps to one fixed label.
        val downloadSetting = when (downloadPolicy) {
            DownloadPolicy.WIFI_DATA -> "download"
            DownloadPolicy.WIFI_ONLY -> "wifi only"
            DownloadPolicy.NEVER -> "never"
        }
        val properties = mapOf(
            "nx_customer_id" to customerId,
            "nx_user_type" to account.userType.name,
            "nx_user_sub_states" to (account.userSubStates?.toPropertyValue() ?: ""),
            "nx_market" to account.country,
            "nx_customer_first_login" to account.firstLoggedIn,
            "nx_language" to language,
            "nx_subscription_name" to subscriptionName,
            "nx_global_lang_filter" to languageFilters.toPropertyValue(),
            "nx_global_format_filter" to formatFilters.toPropertyValue(),
            "nx_download_settings" to downloadSetting,
            "nx_profile_filter" to profile.filter.name
        )
        // A copy, so the caller's list is never changed.
        val splitValues = ArrayList(analyticsSplitList)
        if (trackWelcomeGroup) {
            // A welcome group entry is added only if none already contains "welcome_group".
            // Example: ["a"] with inWelcomeGroup true becomes ["a", "welcome_group_1"].
            if (analyticsSplitList.none { it.contains("welcome_group") }) {
                splitValues.add("welcome_group_${if (inWelcomeGroup) "1" else "0"}")
            }
        }
        // The key becomes "u_variations".
        val propertiesNamePrefix = "U_Variations".lowercase(Locale.ROOT)
        val propertiesValue = splitValues.toPropertyValue()
        val variations = mapOf(propertiesNamePrefix to propertiesValue)

        // Known property keys missing from the given properties are sent as null
        val missingProperties = UserPropertyKey.entries.mapNotNull { key ->
            if (mixpanelProperties.keys.none { it.equals(key.alias, ignoreCase = true) }) {
                // For VARIATIONS this yields "u_variations" to null when no given key equals
                // "U_Variations", ignoring case.
                key.alias.lowercase(Locale.ROOT) to null
            } else {
                null
            }
        }.toMap()
        // Keys differing only in case collapse to one, and the last in iteration order wins.
        val lowercasedProperties = mixpanelProperties.mapKeys { it.key.lowercase(Locale.ROOT) }
        // On duplicate keys the later map wins. Given properties replace fixed ones, and
        // variations, added last, replaces any null u_variations entry.
        val allProperties = properties + (lowercasedProperties + missingProperties) + variations

        // Each entry becomes "key = value", with entries joined by ",\n".
        val propertiesStr = allProperties.toList().joinToString(separator = ",\n") { (key, value) -> "$key = $value" }
        // trimMargin removes everything up to and including each leading "|".
        val debugInfo = """
            |user properties:
            |userId = $profileId,
            |nx_profile_id = $profileId,
            |$propertiesStr
            """.trimMargin()
        logger.logDebug(debugInfo)

        // Every tracker first gets the user id and nx_profile_id, then every combined property. A
        // null value is passed on as null.
        for (listener in listeners) {
            // Firebase limits user property names to 24 and values to 36 characters
            listener.firebaseAnalytics.setUserId(profileId.toString())
            listener.firebaseAnalytics.setUserProperty("nx_profile_id", profileId.toString())
            for (property in allProperties) {
                listener.firebaseAnalytics.setUserProperty(
                    property.key.take(24),
                    property.value?.toString()?.take(36)
                )
            }
        }
    }

}

/** A list user property as one comma-separated string, e.g. ["en", "sv"] -> "en,sv". */
private fun List<*>.toPropertyValue(): String = joinToString(",")

/** The user property keys the app knows; a known key missing from the given properties is sent as null. */
enum class UserPropertyKey(val alias: String) { VARIATIONS("U_Variations") }
