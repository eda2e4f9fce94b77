/*
 * Calls updateProfileToken on the repository's data source and wraps the outcome as a success or a
 * Failure, but lets cancellation through.
 */
package unnamed

import java.util.concurrent.CancellationException

class TimedSuspendCall(
    private val repository: ProfileStateRepository,
    private val delayMillis: Long,
    private val token: String
) {
    suspend fun run(): Any? {
        // runCatching also catches CancellationException, which is why it is rethrown below.
        return runCatching {
            repository.dataSource
                .updateProfileToken(delayMillis, token)
            successOf(Unit)
        }.getOrElse {
            // Cancellation must propagate instead of being wrapped as a failure
            if (it is CancellationException) throw it
            Failure(it)
        }
    }
}
