package unnamed

import kotlinx.coroutines.delay

suspend fun delayedCallback(
    callback: ResultSupplier,
) {
    // Fixed three-second pause; cancelling the coroutine during the wait means the callback never
    // runs.
    delay(3000)

    callback()
}
