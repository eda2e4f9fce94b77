/*
 * Cancels the held coroutine job when the lifecycle owner it observes reaches its destroy event.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

class LifecycleJobCanceller(
    private val lifecycle: Lifecycle,
    private val job: Job
) : LifecycleObserverHolder {
    override fun onDestroy(owner: LifecycleOwner) {
        job.cancel()
    }
}
