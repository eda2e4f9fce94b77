package unnamed

import kotlinx.coroutines.delay

// Resets the retry count after 60 seconds
class DelayedFlagReset2(private val holder: NetworkStatusMonitor) {
    suspend operator fun invoke() {
        // Suspends for 60,000 ms (60 s); cancelling the calling coroutine skips the reset.
        delay(60000L)
        holder.attempts = 0
    }
}
