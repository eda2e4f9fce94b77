/*
 * Suspends until a Lifecycle reaches STARTED. It returns at once if the lifecycle is already
 * there; otherwise it registers an observer that resumes the coroutine on ON_START.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun awaitStarted(lifecycle: Lifecycle) {
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
    // The observer is held outside the suspension so the finally block can detach it even when
    // cancellation ends the wait before ON_START.
    var observer: LifecycleEventObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            val startObserver =
                object : LifecycleEventObserver {
                    override fun onStateChanged(
                        source: LifecycleOwner,
                        event: Lifecycle.Event,
                    ) {
                        if (event == Lifecycle.Event.ON_START) {
                            // Removing the observer here stops a later ON_START from resuming the
                            // same continuation twice, which would throw.
                            lifecycle.removeObserver(this)
                            cont.resume(Unit)
                        }
                    }
                }
            observer = startObserver
            lifecycle.addObserver(startObserver)
        }
    } finally {
        // The observer is detached whether the wait ended normally or not
        observer?.let { lifecycle.removeObserver(it) }
    }
}
