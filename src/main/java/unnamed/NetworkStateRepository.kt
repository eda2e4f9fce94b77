package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class NetworkStateRepository(
    private val ioDispatcher: CoroutineDispatcher,
    internal val downloadStore: UsageBlockRepositoryImpl,
    internal val apiService: ProfileRepository2,
    private val connectivityMonitor: ConnectivityMonitor,
    private val progressSource: FontSettingsRepositoryImpl,
    private val logger: AppLogger
) {

    // An end sample closes the current profile's open usage block and schedules its upload.
    suspend fun loadOnIo(data: UsageBlockSaveData): ResultWrapper<Unit> {
        val result = withContext(ioDispatcher) {
            ResultWrapper.catching {
                val profileId = apiService.fetchCurrentProfile()?.id ?: return@catching
                val resolvedData = resolveState(data)
                downloadStore.saveStop(profileId, resolvedData)
                downloadStore.scheduleSync(resolvedData.formatId, profileId)
            }
        }
        // Failures are caught and still returned to the caller after being handed to the sink.
        ResultUnwrapper.unwrap(result, logger)
        return result
    }

    // A start sample closes any open block and opens a new one (TimedRetryTask), then schedules
    // the upload.
    suspend fun refreshOnIo(data: UsageBlockSaveData): ResultWrapper<Unit> {
        val result = withContext(ioDispatcher) {
            ResultWrapper.catching {
                TimedRetryTask(this@NetworkStateRepository, data).invokeTask().getOrThrow()
            }
        }
        ResultUnwrapper.unwrap(result, logger)
        return result
    }

    // Fills in a missing mode from the current connection, and a missing speed for HLS from the settings flow.
    internal suspend fun resolveState(data: UsageBlockSaveData): UsageBlockSaveData {
        // An explicit mode always wins; the connection state is read only when the mode is null,
        // and any type besides the three listed maps to OTHER.
        val detected = data.mode ?: when (connectivityMonitor.currentState().mode) {
            NetworkType.WIFI -> NetworkType.WIFI
            NetworkType.CELLULAR -> NetworkType.CELLULAR
            NetworkType.OFFLINE -> NetworkType.OFFLINE
            else -> NetworkType.OTHER
        }
        // A speed is looked up only when none is set and the format is HLS; every other case
        // passes null as the speed argument.
        return if (data.playerSpeed == null && data.formatType == PlayerFormat.HLS) {
            UsageBlockSaveData.copyWithSpeedAndMode(
                data, progressSource.observeFonts(false).map { it.audioSpeed }.flowOn(progressSource.dispatcher).first().toDouble(),
                detected
            )
        } else {
            UsageBlockSaveData.copyWithSpeedAndMode(data, null, detected)
        }
    }
}
