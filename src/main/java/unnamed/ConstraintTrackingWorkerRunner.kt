/*
 * Suspend block that, when invoked in a coroutine scope, ignores that scope and returns whatever
 * ConstraintTrackingWorker.e yields for the held worker.
 */
package unnamed

import androidx.work.impl.workers.ConstraintTrackingWorker

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

class ConstraintTrackingWorkerRunner(
    private val constraintTrackingWorker: ConstraintTrackingWorker,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        ConstraintTrackingWorker.e(constraintTrackingWorker)
}
