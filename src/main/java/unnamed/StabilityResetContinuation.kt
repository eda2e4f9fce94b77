package unnamed

internal class StabilityResetContinuation(
    private val stateHolder: NetworkStatusMonitor
 ) {
    suspend fun invoke() {
        val mutex = stateHolder.mutex
        // The lock serialises the read and reset of state, lastChange and stabilityCounter against
        // other users of the same mutex.
        mutex.lock()
        try {
            // Return to STABLE once the connection has been unstable for more than a minute
            if (stateHolder.state.value == ConnectionStability.UNSTABLE && System.currentTimeMillis() - stateHolder.lastChange > 60000L) {
                stateHolder.state.value = ConnectionStability.STABLE
                // The pending job is cancelled and the counter zeroed so a new instability count
                // starts from 0.
                stateHolder.job?.cancel()
                stateHolder.stabilityCounter = 0
            }
        }
        finally {
            mutex.unlock()
        }
    }
}
