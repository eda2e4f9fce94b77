package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext

class UrlResolver(private val resolver: BannerPreferences) {
    /**
     * Environment loading runs on the preferences dispatcher.
     */
    suspend fun resolve(): String =
        when (val environment = withContext(resolver.dispatcher) { EnvironmentLoader(resolver).load() }) {
            // The custom environment always resolves to an empty string here.
            EnvironmentType.CUSTOM ->
                flowOf<String?>(null)
                    .first() ?: ""

            else -> environment.url
        }
}
