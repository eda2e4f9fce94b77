package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/** The playback settings the up-next screen reads (ProfileUseCase.observeSettings). */
data class UpNextSettings(val isPlaylistEnabled: Boolean, val autoPlayNext: Boolean, val autoplayLatest: Boolean)

/**
 * A user-settings preferences store (AppComponent: the time-limit store as kind 0, the cache
 * store as kind 1; SyncSettingsTask writes DefaultDarkMode through it). Key names.
 */
class AsyncCheck(val store: DataStore<Preferences>, val kind: Int) {
    fun observe(): Flow<UpNextSettings> = store.data.map {
        UpNextSettings(it[PLAYLIST] ?: false, it[AUTO_PLAY_NEXT] ?: false, it[AUTOPLAY_LATEST] ?: false)
    }.distinctUntilChanged()

    suspend fun setBoolean(key: String, value: Boolean) {
        store.edit { it[booleanPreferencesKey(key)] = value }
    }

    /** The end-of-book autoplay setting of profile [profileId] (off until set). */
    suspend fun isAutoplayEnabled(profileId: Long): Boolean = store.data.first()[autoplayKey(profileId)] ?: false

    suspend fun setAutoplayEnabled(profileId: Long, enabled: Boolean) = setBoolean("autoplay_enabled_$profileId", enabled)

    private fun autoplayKey(profileId: Long) = booleanPreferencesKey("autoplay_enabled_$profileId")

    companion object {
        val PLAYLIST = booleanPreferencesKey("playlist_enabled")
        val AUTO_PLAY_NEXT = booleanPreferencesKey("auto_play_next")
        val AUTOPLAY_LATEST = booleanPreferencesKey("autoplay_latest")
    }
}

/**
 * The repository over a settings store (AppComponent createDownloadRepository/accountSettings:
 * MainViewModel, ApplicationLifecycleObserver): reads on [dispatcher].
 */
class PlaybackSettingsRepository(val dispatcher: kotlinx.coroutines.CoroutineDispatcher, val settings: AsyncCheck, val logger: AppLogger) {
    fun observe(): Flow<UpNextSettings> = settings.observe().flowOn(dispatcher)

    suspend fun isAutoplayEnabled(profileId: Long): Boolean = kotlinx.coroutines.withContext(dispatcher) { settings.isAutoplayEnabled(profileId) }
}
