/*
 * Passes the worker, constraints, config and spec unchanged to ConstraintTrackingWorker.d and
 * returns its untyped result.
 */
package unnamed

import androidx.work.impl.model.WorkSpec
import androidx.work.impl.workers.ConstraintTrackingWorker

internal suspend fun ConstraintTrackingSuspendAction(
    worker: ConstraintTrackingWorker,
    constraints: CM1,
    config: WorkerConfig,
    spec: WorkSpec
): Any {
    return ConstraintTrackingWorker.d(worker, constraints, config, spec)
}
