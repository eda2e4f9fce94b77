package unnamed

import android.content.SharedPreferences

/** The reader's last zoom level and scroll mode, kept in the app's preferences. */
class ReaderSettingsStore(private val prefs: SharedPreferences) {
    fun saveZoom(zoom: Float) = prefs.edit().putFloat("reader_zoom", zoom).apply()

    fun saveScrollMode(scrolling: Boolean) = prefs.edit().putBoolean("reader_scroll_mode", scrolling).apply()
}
