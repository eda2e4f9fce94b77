package unnamed

import kotlinx.coroutines.delay

// Helper class for managing delayed actions
class DelayedAction(private val action: () -> Unit) {
    /**
     * Waits 300 ms before running the action; if the coroutine is cancelled during the wait, the
     * action never runs.
     */
    suspend operator fun invoke() {
        delay(300) // 300 millisecond delay
        action()
    }
}
