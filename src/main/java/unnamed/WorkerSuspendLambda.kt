package unnamed

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

/**
 * Wraps a worker for a suspend step that always throws when called.
 */
class WorkerSuspendLambda(val worker: CoroutineWorker) {
    // This step has no implementation and always fails.
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        throw IllegalStateException("Not implemented")
    }
}
