/*
 * Runs a block only if the runner's delegate agrees to start it for the calling coroutine's job.
 * Afterwards it always clears that job from the delegate, even when the block throws.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlin.coroutines.coroutineContext

class SupervisedBlockRunner(
    private val runner: ScopedRunner,
    private val mode: Int,
    private val block: suspend () -> Unit
) {
    suspend fun run() {
        val callingJob = checkNotNull(coroutineContext[Job]) {
            "Internal error. coroutineScope should've created a job."
        }
        val shouldStart = runner.delegate.tryStart(mode, callingJob)
        if (!shouldStart) {
            return
        }
        try {
            block()
        } finally {
            runner.delegate.clearActiveJob(callingJob)
        }
    }
}
