package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The preferences key of the last refresh of [settings] for [ownerId] (null: shared by everyone). */
private fun refreshKey(settings: RefreshSettings, ownerId: Any?) =
    longPreferencesKey("last_refresh_${settings.name}" + (ownerId?.let { "_$it" } ?: ""))

/** RefreshCoordinator: the stored last refresh time of [settings] for [ownerId] in each value of [prefs]; null = never. */
@Suppress("UNUSED_PARAMETER")
fun FirstMatchingFlow(prefs: Flow<Preferences>, settings: RefreshSettings, ownerId: Any?, kind: Int): Flow<Long?> =
    prefs.map { it[refreshKey(settings, ownerId)] }

/** RefreshCoordinator: stamps now as the last refresh of [settings] for [ownerId]. */
fun RefreshCall(settings: RefreshSettings, ownerId: Any?, prefs: MutablePreferences) {
    prefs[refreshKey(settings, ownerId)] = System.currentTimeMillis()
}
