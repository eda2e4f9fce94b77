/*
 * Waits jitterMs, then runs action; cancelling during the wait skips action.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedInvokeCoroutine(private val jitterMs: Long, private val action: () -> Unit) {
    suspend operator fun invoke() {
        delay(jitterMs)
        action()
    }
}
