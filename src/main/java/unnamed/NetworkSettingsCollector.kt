/*
 * Emits the single NetworkConfig.defaults value on the model's IO dispatcher and collects it with
 * a NetworkStateCollector for the model; flowOn moves only the upstream, so collection runs in the
 * caller's context.
 */
package unnamed

import com.mirarel.nextory.login.networksettings.NetworkSettingsViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

class NetworkSettingsCollector(
    val model: NetworkSettingsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dispatchers = model.dispatchers
        flowOf(NetworkConfig.defaults)
            .flowOn(dispatchers.io as CoroutineDispatcher)
            .collect(NetworkStateCollector(model, 0))
    }
}
