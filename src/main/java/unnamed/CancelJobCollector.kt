/*
 * On each emitted Unit, if the event job is still running, cancels it and any job the holder
 * carries, then clears the holder.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

class CancelJobCollector(
    val event: Job,
    val holder: JobHolder
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        if (!event.isCompleted) {
            event.cancel()
            val job = holder.job
            if (job != null) {
                job.cancel()
            }
            holder.job = null
        }
    }
}
