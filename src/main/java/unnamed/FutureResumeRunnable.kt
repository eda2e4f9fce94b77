/*
 * Bridges a finished TaskResult into a suspended coroutine. A cancelled future cancels the
 * continuation; otherwise the future's value resumes it, and an ExecutionException resumes it with
 * the underlying cause.
 */
package unnamed

import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CancellableContinuation

class FutureResumeRunnable(
    val future: TaskResult,
    val continuation: CancellableContinuation<Any?>
) : Runnable {
    override fun run() {
        if (future.isCancelled) {
            continuation.cancel()
            return
        }
        try {
            continuation.resumeWith(Result.success(getUninterruptibly(future)))
        } catch (exception: ExecutionException) {
            continuation.resumeWith(Result.failure(exception.cause!!))
        }
    }
}
