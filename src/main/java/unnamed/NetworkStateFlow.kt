/*
 * Bridges connectivity callbacks into a producer scope that stays open until it is closed, while
 * networkStateFlow emits the monitor's current state once.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NetworkStateFlow(
    private val networkSource: NetworkStatusMonitor
) {
    suspend fun ProducerScope<NetworkState>.run() {
        val callback = NetworkCallbackImpl(this@run, networkSource)
        try {
            networkSource.connectivity.registerDefaultNetworkCallback(callback)
            // awaitClose suspends until the channel closes or is cancelled, then unregisters the
            // callback.
            this@run.awaitClose { networkSource.connectivity.unregisterNetworkCallback(callback) }
        } catch (e: RuntimeException) {
            // Other runtime failures are logged and rethrown as a CancellationException that keeps
            // the original cause, and cancellations pass through unchanged.
            if (e !is CancellationException) {
                networkSource.logger.logThrowable(e)
                val wrapped = CancellationException("Exception while listening to network state")
                wrapped.initCause(e)
                throw wrapped
            }
            throw e
        }
    }
}

fun NetworkStatusMonitor.networkStateFlow(): Flow<NetworkState> =
    flow {
        emit(currentState())
    }
