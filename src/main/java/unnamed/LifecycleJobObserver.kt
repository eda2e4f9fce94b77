/*
 * Ties a coroutine Job to a Lifecycle. start registers this observer, lifecycle destruction
 * cancels the job, and complete unregisters so a later destroy leaves the job running; awaitReady
 * suspends until started.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

class LifecycleJobObserver(
    private val lifecycle: Lifecycle,
    private val job: Job,
) : JobDelegate, DefaultLifecycleObserver {

    override suspend fun awaitReady() {
        lifecycle.awaitStarted()
    }

    override fun prepare() {}

    override fun complete() {
        lifecycle.removeObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        job.cancel()
    }

    override fun start() {
        lifecycle.addObserver(this)
    }
}
