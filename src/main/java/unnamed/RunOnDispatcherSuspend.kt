/*
 * Runs UrlResolver on the store's dispatcher and returns whatever resolve produces.
 */
package unnamed

import kotlinx.coroutines.withContext

suspend fun runOnDispatcher(banner: NetworkSettingsStore): Any? =
    withContext(banner.dispatcher) { UrlResolver(banner).resolve() }
