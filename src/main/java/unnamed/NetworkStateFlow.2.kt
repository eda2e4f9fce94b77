package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits only the current state once and then completes; later changes are not observed.
 */
fun NetworkStatusMonitor.networkStateFlow(): Flow<NetworkState> =
    flow {
        emit(currentState())
    }
