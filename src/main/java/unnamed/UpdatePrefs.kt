package unnamed

import android.content.Context
import java.time.Instant

/** What the in-app update check remembers: when it last offered a flexible update, and for which version. */
class UpdatePrefs(context: Context) {
    private val prefs = context.getSharedPreferences("in_app_update", Context.MODE_PRIVATE)

    var lastPrompt: Instant?
        get() = if (prefs.contains(KEY_PROMPT)) Instant.ofEpochMilli(prefs.getLong(KEY_PROMPT, 0)) else null
        set(value) = prefs.edit().apply { if (value == null) remove(KEY_PROMPT) else putLong(KEY_PROMPT, value.toEpochMilli()) }.apply()

    var lastVersion: Int
        get() = prefs.getInt(KEY_VERSION, 0)
        set(value) = prefs.edit().putInt(KEY_VERSION, value).apply()

    private companion object {
        const val KEY_PROMPT = "pref_last_in_app_update"
        const val KEY_VERSION = "pref_last_in_app_update_version"
    }
}
