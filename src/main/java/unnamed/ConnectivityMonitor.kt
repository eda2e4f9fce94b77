package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import okhttp3.Request

/**
 * Watches the device's network: its current state, a flow of changes, and the request timeouts
 * the connectivity interceptor reports (a request still running after the timeout counts against
 * the connection's stability; a successful response resets the count).
 */
interface ConnectivityMonitor {
    val scope: CoroutineScope

    fun currentState(): NetworkState

    fun observeNetworkState(): Flow<NetworkState>

    suspend fun onRequest(request: Request)

    fun resetTimeoutCount()
}
