/*
 * Keeps a request-stability state, which turns UNSTABLE after repeated request timeouts and
 * returns to STABLE after a quiet minute, and reports NetworkState from the active network's
 * capabilities. onRequest and resetTimeoutCount share attempts, job and lastChangedMillis under
 * mutex and run their background work in scope. observeNetworkState streams NetworkState through
 * NetworkStateFlow on API 24 and above and through a connectivity broadcast receiver below that.
 */
package unnamed

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.mirarel.nextory.data.connectivity.NetworkStateReceiver
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Request

class NetworkStatusMonitor constructor(
    val context: Context,
    val dispatcher: CoroutineDispatcher,
    val logger: AppLogger
) : ConnectivityMonitor {

    val connectivity: ConnectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
    val mutableState: MutableStateFlow<StabilityState> = MutableStateFlow(StabilityState.STABLE)
    val mutex: Mutex = Mutex()
    /**
     * SupervisorJob keeps one failing child from cancelling the scope.
     */
    override val scope: CoroutineScope = CoroutineScope(dispatcher + SupervisorJob())
    /**
     * Pending reset of attempts; it is replaced on each early timeout, so only the latest one
     * resets the count.
     */
    var job: Job? = null
    var lastChangedMillis: Long = 0
    var attempts: Int = 0

    override suspend fun onRequest(request: Request) {
        // The request is still running after the timeout: it counts against the stability.
        delay(REQUEST_TIMEOUT_MILLIS)
        mutex.withLock {
            // At most one reset job runs; from the third timeout on the connection is UNSTABLE.
            job?.cancel()
            // Example: timeouts counted at 0 s and 40 s give attempts 1 and 2 and move the reset
            // to 100 s, so a third at 90 s sets UNSTABLE; without the 90 s one, a timeout at 110 s
            // would follow the reset and count as 1.
            attempts++
            if (attempts >= 3) {
                lastChangedMillis = System.currentTimeMillis()
                mutableState.value = StabilityState.UNSTABLE
            } else {
                // The count is reset after 60 s without another timeout.
                job = scope.launch {
                    delay(60000L)
                    attempts = 0
                }
            }
        }
    }

    override fun resetTimeoutCount() {
        // Runs asynchronously in scope, so the state may still be unchanged when this returns.
        scope.launch {
            mutex.withLock {
                // Back to STABLE once the connection has been unstable for more than a minute.
                if (mutableState.value == StabilityState.UNSTABLE && System.currentTimeMillis() - lastChangedMillis > 60000L) {
                    mutableState.value = StabilityState.STABLE
                    job?.cancel()
                    attempts = 0
                }
            }
        }
    }

    override fun currentState(): NetworkState {
        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork)
        return toNetworkState(capabilities)
    }

    companion object {
        // OkHttp's default connect/read/write timeout.
        const val REQUEST_TIMEOUT_MILLIS = 10000L

        @JvmStatic
        fun toNetworkState(capabilities: NetworkCapabilities?): NetworkState {
            if (capabilities == null) {
                return NetworkState(1, NetworkType.OFFLINE)
            }

            val hasValidatedCapability = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            val hasNotMeteredCapability = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
            val hasInternetCapability = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)

            // Cellular is checked before Wi-Fi, so a network with both reports CELLULAR; a network
            // with neither is OTHER if it has the internet capability, else OFFLINE.
            val connectionType = when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
                !hasInternetCapability -> NetworkType.OFFLINE
                else -> NetworkType.OTHER
            }

            // 1: no validated internet, 2: validated and unmetered, 6: validated but metered
            val internetMode = if (!hasInternetCapability || !hasValidatedCapability) {
                1
            } else {
                if (hasNotMeteredCapability) 2 else 6
            }

            // Example: validated unmetered Wi-Fi gives NetworkState(2, WIFI), and validated
            // metered cellular gives NetworkState(6, CELLULAR).
            return NetworkState(internetMode, connectionType)
        }
    }

    override fun observeNetworkState(): Flow<NetworkState> {
        return if (Build.VERSION.SDK_INT >= 24) {
            // onStart puts the current state first, buffer(-1) conflates so a slow collector gets
            // only the newest state, and distinctUntilChanged drops repeats such as a first update
            // equal to the initial state.
            callbackFlow { with(NetworkStateFlow(this@NetworkStatusMonitor)) { run() } }
                .onStart { emit(currentState()) }
                .buffer(-1)
                .distinctUntilChanged()
        } else {
            callbackFlow {
                val receiver = NetworkStateReceiver(this, this@NetworkStatusMonitor)
                context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
                // Unregistered when collection stops.
                awaitClose { context.unregisterReceiver(receiver) }
            }
                .onStart { emit(currentState()) }
                .buffer(-1)
                .distinctUntilChanged()
        }
    }
}
