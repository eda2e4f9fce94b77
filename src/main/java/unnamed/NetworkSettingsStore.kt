package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/** The chosen server environment and custom URL of the network settings screen, kept in [prefs]. */
class NetworkSettingsStore(
    private val prefs: SharedPreferences,
    val dispatcher: CoroutineDispatcher,
) {
    private fun read() = NetworkSettingsUiState(
        prefs.getString(KEY_ENVIRONMENT, null)?.let { runCatching { BuildEnvironment.valueOf(it) }.getOrNull() }
            ?: BuildEnvironment.DEFAULT,
        prefs.getString(KEY_URL, null),
    )

    /** The stored settings, then again on every change. */
    fun observe(): Flow<NetworkSettingsUiState> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> trySend(read()) }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        send(read())
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }.flowOn(dispatcher)

    suspend fun save(environment: BuildEnvironment, customUrl: String?) = withContext(dispatcher) {
        prefs.edit().putString(KEY_ENVIRONMENT, environment.name).putString(KEY_URL, customUrl).commit()
    }

    /** The extra request headers of the network settings screen, as "key: value" lines. */
    suspend fun saveHeaders(headers: Map<String, String>) = withContext(dispatcher) {
        prefs.edit().putStringSet(KEY_HEADERS, headers.map { "${it.key}: ${it.value}" }.toSet()).commit()
    }

    private companion object {
        const val KEY_HEADERS = "custom_headers"

        const val KEY_ENVIRONMENT = "build_environment"
        const val KEY_URL = "custom_base_url"
    }
}
