package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * The signed-in account's download network policy, stored as "network_mode_<account id>" in the
 * app preferences (as SettingMapCollector reads it); unset or unknown names give Wi-Fi only.
 */
class DownloadSettingsStore(
    private val dataStore: DataStore<Preferences>,
    private val accountRepository: AccountRepository,
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeNetworkStatus(): Flow<DownloadPolicy> =
        accountRepository.observeDistinctSignedInAccountFlow().filterNotNull().flatMapLatest { account ->
            dataStore.data.map { prefs ->
                val name = prefs[stringPreferencesKey("network_mode_" + account.id)]
                DownloadPolicy.entries.firstOrNull { it.name == name } ?: DownloadPolicy.WIFI_ONLY
            }
        }

    /** Stores [policy] as the signed-in account's "network_mode_<account id>" (the download settings' choice). */
    suspend fun save(policy: DownloadPolicy) {
        val account = accountRepository.observeDistinctSignedInAccountFlow().filterNotNull().first()
        dataStore.edit { it[stringPreferencesKey("network_mode_" + account.id)] = policy.name }
    }

    /** The account's auto-download setting, "auto_download_<account id>"; off when unset. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeAutoDownload(): Flow<Boolean> =
        accountRepository.observeDistinctSignedInAccountFlow().filterNotNull().flatMapLatest { account ->
            dataStore.data.map { it[androidx.datastore.preferences.core.booleanPreferencesKey("auto_download_" + account.id)] ?: false }
        }
}
