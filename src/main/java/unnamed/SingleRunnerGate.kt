package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/**
 * Guards the retained job state behind one mutex so new starts and completion cleanup
 * happen one at a time.
 */
class SingleRunnerGate(
    private val singleRunner: ScopedRunner,
    private val replaceRunning: Boolean,
) {
    private var activeJob: Job? = null
    private var nextCheckpoint = 0
    private val mutex = Mutex()

    /** Forgets the retained job if it is still [activeJob]. */
    suspend fun clearActiveJob(activeJob: Job?) {
        this.mutex.lock()

        try {
            // Identity check, so a job that has already been replaced cannot clear the newer one.
            if (activeJob === this.activeJob) this.activeJob = null
        } finally {
            this.mutex.unlock()
        }
    }

    /**
     * Retains [newJob] with [priority] unless a running job has a higher priority, or the same
     * priority while running jobs are not replaced. The previous job is cancelled and joined first.
     */
    suspend fun tryStart(
        priority: Int,
        newJob: Job?,
    ): Boolean {
        this.mutex.lock()

        try {

            val active = this.activeJob

            // An idle or finished job never blocks a new start, whatever its priority.
            if (active == null || !active.isActive) {}
            else if (
                this.nextCheckpoint >= priority &&
                    (this.nextCheckpoint != priority || !replaceRunning)
            ) {
                // Rejected when the running job has higher priority, or the same priority while
                // replaceRunning is false.
                return false
            }

            active?.cancel(cause = IsolatedRunnerCancellation(this.singleRunner))

            // Waits for the old job to finish while holding the mutex, so two jobs never overlap.
            active?.join()

            this.activeJob = newJob
            this.nextCheckpoint = priority
            return true
        } finally {
            this.mutex.unlock()
        }
    }
}
