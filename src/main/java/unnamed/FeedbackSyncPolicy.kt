/*
 * Decides whether downloads may start. It combines the stored network policy with the current
 * connectivity, exposes the auto-download flag, and checks free external storage. Each setting is
 * read as the first value its flow emits.
 */
package unnamed

import android.os.Environment
import android.os.StatFs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first

class FeedbackSyncPolicy(
    private val dispatcher: CoroutineDispatcher,
    private val connectivityMonitor: ConnectivityMonitor,
    private val storageLowMonitor: StorageLowMonitor,
    private val dataPolicyRepository: DownloadSettingsStore,
) {
    /** The stored auto-download setting. */
    suspend fun shouldAutoDownload(): Boolean = dataPolicyRepository.observeAutoDownload().first()

    suspend fun shouldDownloadNow(): Boolean {
        val conn = connectivityMonitor.let { monitor -> (monitor as NetworkStatusMonitor).currentState() }
        val policy = dataPolicyRepository.observeNetworkStatus().first()
        return when (policy) {
            DownloadPolicy.NEVER -> false
            // Needs a connection and the flag bit 4 clear: flags 5 gives false, and flags 1 gives
            // true.
            DownloadPolicy.WIFI_ONLY -> conn.isConnected && (conn.flags and 4) == 0
            DownloadPolicy.WIFI_DATA -> conn.isConnected
        }
    }

    /**
     * The space needed is at least 10,000,000 bytes. If StatFs rejects the path, the error is
     * logged and storage counts as enough.
     */
    fun hasEnoughStorage(): Boolean = try {
        val stat = StatFs(Environment.getExternalStorageDirectory().getPath())
        stat.getAvailableBytes() >= 10_000_000L
    } catch (ie: IllegalArgumentException) {
        storageLowMonitor.logger.logThrowable(ie); true
    }
}
