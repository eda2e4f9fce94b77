package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private val downloadPolicyKey = stringPreferencesKey("download_policy")

/** When books may be downloaded (the download settings' choice), kept in a preferences DataStore. */
class DownloadPolicyRepository(private val dataStore: DataStore<Preferences>) {
    /** The stored policy (WIFI_DATA until one is chosen), again after each change. */
    fun observeNetworkStatus(): Flow<DownloadPolicy> = dataStore.data.map { prefs ->
        DownloadPolicy.entries.firstOrNull { it.name == prefs[downloadPolicyKey] } ?: DownloadPolicy.WIFI_DATA
    }

    suspend fun save(policy: DownloadPolicy) {
        dataStore.edit { it[downloadPolicyKey] = policy.name }
    }
}
