/*
 * Runs a suspend block in the given scope and reports the outcome to a DeferredTarget: a value
 * goes to onSuccess, cancellation marks it cancelled, and any other throwable goes to onFailure.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class DeferredResultRunner<T>(
    val block: suspend CoroutineScope.() -> T,
    val deferred: DeferredTarget,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val result = block(scope)
            deferred.onSuccess(result)
        } catch (cause: CancellationException) {
            deferred.cancelled = true
            deferred.future?.let {
                // References are cleared only when cancelling the inner future succeeds; if that
                // future has already finished, they stay set.
                if (it.innerFuture.cancel(true)) run {
                    deferred.owner = null
                    deferred.future = null
                    deferred.completionTarget = null
                }
            }
        } catch (cause: Throwable) {
            deferred.onFailure(cause)
        }
    }

}
