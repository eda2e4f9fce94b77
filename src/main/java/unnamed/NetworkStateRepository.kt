package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class NetworkStateRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val downloadStore: UsageBlockRepositoryImpl,
    private val apiService: ProfileRepository2,
    private val connectivityMonitor: ConnectivityMonitor,
    private val progressSource: FontSettingsRepositoryImpl,
    private val resultSink: AppLogger
) {

    suspend fun loadOnIo(data: UsageBlockSaveData): ResultWrapper<UsageBlockSaveData> {
        val result = withContext(ioDispatcher) {
            runCatching {
                val resolvedData = resolveState(data)
                val saveData = downloadStore.save(resolvedData, keySuffix = null)
                saveData
            }
        }
        // Failures are caught by runCatching and still returned to the caller after being handed
        // to the sink.
        ResultUnwrapper.unwrap(result, resultSink)
        return result
    }

    suspend fun refreshOnIo(data: UsageBlockSaveData): ResultWrapper<UsageBlockSaveData> {
        val result = withContext(ioDispatcher) {
            runCatching {
                // Unlike loadOnIo, this starts from what fetch returns for the application id and
                // version code, not from the passed data.
                val apiSaveData = apiService.fetch(data.applicationId, data.versionCode)
                val resolvedData = resolveState(apiSaveData)
                val saveData = downloadStore.save(resolvedData, keySuffix = null)
                saveData
            }
        }
        ResultUnwrapper.unwrap(result, resultSink)
        return result
    }

    // Fills in a missing mode from the current connection, and a missing speed for HLS from the settings flow.
    private suspend fun resolveState(data: UsageBlockSaveData): UsageBlockSaveData {
        // An explicit mode always wins; the connection state is read only when the mode is null,
        // and any type besides the three listed maps to OTHER.
        val detected = data.mode ?: when (connectivityMonitor.currentState().mode) {
            ConnectionType.WIFI -> NetworkMode.WIFI
            ConnectionType.CELLULAR -> NetworkMode.CELLULAR
            ConnectionType.OFFLINE -> NetworkMode.OFFLINE
            else -> NetworkMode.OTHER
        }
        // A speed is looked up only when none is set and the format is HLS; every other case
        // passes null as the speed argument.
        return if (data.playerSpeed == null && data.formatType == UsageBlockFormat.HLS) {
            data.copyWithSpeedAndMode(
                playerSpeed = progressSource.observeFonts(false).map { it.audioSpeed }.flowOn(progressSource.dispatcher).first().toDouble(),
                mode = detected
            )
        } else {
            data.copyWithSpeedAndMode(null, detected)
        }
    }
}
