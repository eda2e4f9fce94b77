/*
 * Suspends until MappedFlow over the settings DataStore emits, then returns that first value.
 */
package unnamed

import kotlinx.coroutines.flow.first

class FirstDataLoader(
    private val settingsStore: DownloadSettingsStore,
) {
    suspend fun run(): Any =
        MappedFlow((settingsStore.delegate as DataStoreWrapper<DownloadSettings>).dataStore.data, 14).first()
}
