package unnamed

import kotlinx.coroutines.CompletableJob

/**
 * Zero-argument action that cancels the given job when invoked.
 */
class CancelJobAction(private val job: CompletableJob) : LambdaBase(0), ResultSupplier<Any?> {
    override operator fun invoke(): Any? {
        // Cancelling the job also cancels its children.
        job.cancel()
        return Unit
    }
}
