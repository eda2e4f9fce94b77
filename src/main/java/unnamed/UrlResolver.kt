package unnamed

import kotlinx.coroutines.flow.first

class UrlResolver(private val resolver: NetworkSettingsStore) {
    /**
     * The base URL the network settings choose: the stored custom URL for CUSTOM, else empty (the
     * build's own base URL; BuildEnvironment holds no URLs)
     */
    suspend fun resolve(): String {
        val settings = resolver.observe().first()
        return if (settings.buildEnvironment == BuildEnvironment.CUSTOM) settings.customUrl.orEmpty() else ""
    }
}
