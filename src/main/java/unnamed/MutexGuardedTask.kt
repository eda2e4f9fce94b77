package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex

abstract class MutexGuardedTask {
    val completion = CompletableDeferred<Unit>()
    val mutex = Mutex()

    // Runs doWork at most once; concurrent callers wait for the first run to finish.
    suspend fun runLocked() {
        // Fast path skips the lock once work is done; the check is repeated inside the lock
        // because another caller may have finished meanwhile.
        if (this.completion.isCompleted) return
        this.mutex.lock()
        try {
            if (!this.completion.isCompleted) {
                this.doWork()
                // Marked complete only after doWork returns; if doWork throws, the next caller
                // runs it again.
                this.completion.complete(Unit)
            }
        } finally {
            this.mutex.unlock()
        }
    }

    abstract suspend fun doWork()
}
