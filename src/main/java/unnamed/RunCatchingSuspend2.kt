/*
 * Loads from the manager's source and returns its value, turning any non-cancellation error into a
 * FailureResult while letting cancellation propagate.
 */
package unnamed

import java.util.concurrent.CancellationException

class RunCatchingSuspend2(
    private val manager: SessionManager2
) {
    suspend fun load(): Any = try {
        manager.source.load()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        FailureResult(e)
    }
}
