package unnamed

import android.content.SharedPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The app's remote-config holder: feature switches ("F_..." keys, as the callers name them) and
 * their values, kept in the preferences the config is stored in. A switch never set is off.
 */
class FeatureFlagStore(private val prefs: SharedPreferences) {
    /** One switch; its values are stored beside it under "<key>_<value name>". */
    inner class FeatureFlag(val key: String) {
        fun isEnabled(): Boolean = isEnabled(key)
        fun cardLimit(): Int = prefs.getInt(key + "_card_limit", 10)
        fun categoryId(): Int = prefs.getInt(key + "_category_id", -1)
        fun currentId(): Int = prefs.getInt(key + "_current_id", -1)
    }

    /** Page usage reporting of the reader. */
    @JvmField val pagesFlag = FeatureFlag("F_reader_pages")
    @JvmField val reviewFeature = FeatureFlag("F_reviews")
    /** Screen events sent to analytics. */
    @JvmField val settings = FeatureFlag("F_screen_events")
    /** The profiles' content filter. */
    @JvmField val contentFilter = FeatureFlag("F_content_filter")
    /** The market banner on the profile screen. */
    @JvmField val features = FeatureFlag("F_market_banner")
    /** Home cards, up to cardLimit(). */
    @JvmField val config = FeatureFlag("F_home_cards")
    /** The category (categoryId()) that shows the upsell. */
    @JvmField val categoryConfig = FeatureFlag("F_category_upsell")
    /** Buying a profile from the book card, for the format currentId(). */
    @JvmField val profilePurchase = FeatureFlag("F_profile_purchase")

    /** Fetches and activates the remote config, and stores its switches ("F_..." keys). */
    suspend fun refresh() = FirebaseRemoteConfig.getInstance().let { config ->
        config.fetchAndActivate().await()
        prefs.edit().apply { config.getKeysByPrefix("F_").forEach { putBoolean(it, config.getBoolean(it)) } }.apply()
    }

    fun isEnabled(key: String): Boolean = prefs.getBoolean(key, false)

    fun getString(key: String): String = prefs.getString(key, null).orEmpty()

    fun getLong(key: String): Long = prefs.getLong(key, 0L)

    /** All stored values, again after each change. */
    fun observeFlags(): Flow<Map<String, *>> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { p, _ -> trySend(p.all) }
        trySend(prefs.all)
        prefs.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    /** The settings of [user]'s account: the stored config, again after each change (one config per install here). */
    fun observeAccountSettings(user: Any): Flow<Map<String, *>> = observeFlags()

    /** Marks [feature]'s onboarding as done (UpsellBannerEffect: the kids-mode upsell banner closed). */
    fun setFeatureFlag(feature: com.mirarel.nextory.models.onboarding.OnboardingFlags.Feature, value: Boolean) =
        prefs.edit().putBoolean(feature.name, value).apply()

    /** Stores [kind]'s seen/closed flag of profile [profileId] (the key FeatureFlagFlow reads). */
    fun setFlag(kind: PlayerProgressBarKind, value: Boolean, profileId: Long) =
        prefs.edit().putBoolean(kind.key + "_" + profileId, value).apply()
}
