/*
 * Suspends until this lifecycle reaches STARTED, and returns at once if it is already there.
 * Otherwise a temporary observer resumes the coroutine on ON_START, and the finally block removes
 * that observer even when the wait is cancelled.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun Lifecycle.awaitStarted() {
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) return

    var observer: LifecycleObserver? = null

    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_START) {
                    // Prevents a second resume if ON_START fires again before the observer is
                    // removed.
                    if (continuation.isActive) continuation.resume(Unit)
                }
            }
            addObserver(observer as LifecycleEventObserver)
        }
    } finally {
        observer?.let { removeObserver(it) }
    }
}
