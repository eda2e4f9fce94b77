/*
 * Submits the player progress-bar flag setting through the component's store, returning success
 * with Unit, or FailureResult for any non-cancellation failure.
 */
package unnamed

import java.util.concurrent.CancellationException

internal suspend fun submitRequestCoroutine(
    this_: FeatureFlagStore, kind: PlayerProgressBarKind, enabled: Boolean
): Any? {
    return try {
        ((this_.component as ActivityComponent).store as FeatureFlagStore).submit(kind, enabled)
        successResult(Unit)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        FailureResult(e)
    }
}
