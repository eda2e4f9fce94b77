/*
 * Wraps a Preferences DataStore: data exposes the stored preferences as a flow, and updateSettings
 * replaces the whole stored set with a map of typed values. state is a separate in-memory flow of
 * a settings map that starts empty.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class SettingsRepository(
    applicationScope: CoroutineScope,
    val dataStore: DataStore<Preferences>,
) {
    val data: Flow<Preferences> = dataStore.data

    val state: MutableStateFlow<Map<String, Any>> = MutableStateFlow(emptyMap())

    suspend fun updateSettings(settings: Map<String, Any>) {
        // One edit: the reset and the new values are committed together, so settings are
        // replaced rather than merged.
        dataStore.edit { prefs ->
            prefs.clear()
            for ((key, value) in settings) {
                // The runtime type picks the key type, so a value stored as Int is read back only
                // with an Int key; anything else, such as a List or a Short, is stored as its
                // toString() text.
                when (value) {
                    is Boolean -> prefs[booleanPreferencesKey(key)] = value
                    is Int -> prefs[intPreferencesKey(key)] = value
                    is Long -> prefs[longPreferencesKey(key)] = value
                    is Float -> prefs[floatPreferencesKey(key)] = value
                    is Double -> prefs[doublePreferencesKey(key)] = value
                    else -> prefs[stringPreferencesKey(key)] = value.toString()
                }
            }
        }
    }
}
