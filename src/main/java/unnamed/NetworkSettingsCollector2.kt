/*
 * Builds a single-null flow with flowOn set to the view model's second dispatcher; collection runs
 * in the caller's context and calls applySettings once with null.
 */
package unnamed

import com.mirarel.nextory.login.networksettings.NetworkSettingsViewModel
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flowOf

class NetworkSettingsCollector2(private val viewModel: NetworkSettingsViewModel) {
    suspend fun collect() {
        val (_, dispatcher) = viewModel.dispatchers
        flowOf(null).flowOn(dispatcher).collect { settings ->
            viewModel.applySettings(settings)
        }
    }
}
