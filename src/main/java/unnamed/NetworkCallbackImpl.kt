package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.ProducerScope

/** Sends the default network's state into the producer each time it changes or is lost. */
class NetworkCallbackImpl(
    private val scope: ProducerScope<NetworkState>,
    private val monitor: NetworkStatusMonitor,
) : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        scope.trySend(NetworkStatusMonitor.toNetworkState(networkCapabilities))
    }

    override fun onLost(network: Network) {
        scope.trySend(monitor.currentState())
    }
}
