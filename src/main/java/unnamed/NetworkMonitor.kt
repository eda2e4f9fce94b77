/*
 * Wraps a connectivity monitor so that the network-state flow it observes runs its upstream work
 * on the given dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/** The app's connectivity monitor read on [dispatcher]. */
class NetworkMonitor(
    val monitor: ConnectivityMonitor,
    val dispatcher: CoroutineDispatcher
) {
    fun observeConnectivity(): Flow<NetworkState> = monitor.observeNetworkState().flowOn(dispatcher)
}
