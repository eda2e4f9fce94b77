package unnamed

import android.content.SharedPreferences

/** Feature switches of the app, kept in its preferences; a switch never set is off. */
class FeatureFlagStore(private val prefs: SharedPreferences) {
    /** Page usage reporting of the reader. */
    val pagesFlag = FeatureFlag(prefs, "feature_pages")
}

class FeatureFlag(private val prefs: SharedPreferences, val key: String) {
    fun isEnabled(): Boolean = prefs.getBoolean(key, false)
}
