package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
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
        // Two separate edits: the reset is committed before the new values, so a failure in the
        // second edit leaves settings reset rather than merged.
        dataStore.edit(ResetSettingsEdit())
        dataStore.edit(ApplySettingsEdit(settings))
    }
}
