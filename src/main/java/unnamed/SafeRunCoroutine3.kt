package unnamed

import java.util.concurrent.CancellationException

/**
 * Rethrows cancellation; any other failure is returned as a failed result.
 */
private suspend fun SafeRunCoroutine3(runner: ChecksPreferences, tag: String): Result<Any?> {
    val result = runCatching { ResultValues.fromUnit(Unit) }
    val error = result.exceptionOrNull()
    // Cancellation must propagate, or the caller's coroutine would keep running after it was
    // cancelled.
    if (error is CancellationException) throw error
    return result
}
