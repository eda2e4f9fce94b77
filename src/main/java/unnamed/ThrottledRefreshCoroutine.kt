package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Cancels any pending restart and counts the failure. From the third failure on
 * the monitor is marked UNSTABLE; otherwise a new restart is launched.
 */
suspend fun ThrottledRefreshCoroutine(outer: NetworkStatusMonitor) {
    val mutex = outer.mutex
    mutex.lock(null)
    try {
        // Cancelling first ensures at most one restart job runs, since a new one may be launched
        // below.
        outer.job?.cancel()
        outer.failures++
        if (outer.failures >= 3) {
            // The time is recorded only when switching to UNSTABLE.
            outer.lastTime = System.currentTimeMillis()
            outer.state.value = NetworkStability.UNSTABLE
        } else {
            outer.job = CoroutineScope(outer.scope).launch(block = LaunchBlock(outer, null))
        }
    } finally {
        mutex.unlock(null)
    }
}
