package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex

class NetworkStatusMonitor constructor(
    val context: Context,
    val dispatcher: CoroutineDispatcher,
    val logger: AppLogger
) : ConnectivityMonitor {

    /**
     * Throws at construction if the system connectivity service is unavailable.
     */
    val connectivityManager: ConnectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
    val status: MutableStateFlow<StabilityState> = MutableStateFlow(StabilityState.STABLE)
    val mutex: Mutex = Mutex()
    override val scope: CoroutineScope = CoroutineScope(dispatcher + SupervisorJob())
    var job: Job? = null
    var lastChangedMillis: Long = 0
    var attempts: Int = 0

    override fun currentState(): NetworkState {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return toNetworkState(capabilities)
    }

    companion object {
        @JvmStatic
        fun toNetworkState(capabilities: NetworkCapabilities?): NetworkState {
            // A null capabilities object, for example no active network, is reported as mode 1 and
            // offline.
            if (capabilities == null) {
                return NetworkState(1, NetworkType.OFFLINE)
            }

            val hasValidatedCapability = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            val hasNotMeteredCapability = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
            val hasInternetCapability = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)

            // Cellular is checked before Wi-Fi, so a network with both transports counts as
            // cellular; without either, a network lacking the internet capability is offline.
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

            return NetworkState(internetMode, connectionType)
        }
    }

    override fun observeNetworkState(): Flow<NetworkState> {
        // API 24 and later use one callback-based flow, older versions a legacy one. Both buffer
        // without limit so callbacks never block, and drop repeated equal states.
        return if (Build.VERSION.SDK_INT >= 24) {
            callbackFlow(NetworkStateFlow(this, null))
                .onStart(NetworkStateStart(this, null))
                .buffer(-1)
                .distinctUntilChanged()
        } else {
            callbackFlow(LegacyNetworkStateFlow(this, null))
                .onStart(LegacyNetworkStateStart(this, null))
                .buffer(-1)
                .distinctUntilChanged()
        }
    }
}
