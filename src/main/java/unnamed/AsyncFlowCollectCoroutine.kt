/*
 * Gets a source for the id by running holder on the repository's scope, then streams it into the
 * collector. Afterwards it always cancels the source and removes the id from jobs. Any failure,
 * including cancellation, is rethrown only after that cleanup.
 */
package unnamed

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class AsyncFlowCollectCoroutine {
    suspend fun <T> LibraryListRepository.collectAsync(collector: FlowCollector<T>, id: Any?, force: Boolean) {
        val source =
            scope.async { this@collectAsync.holder(id) }
                .await()
        var throwable: Throwable? = null
        try {
            collector.emitAll(flow<T> { source.collectTo(this, force) })
        } catch (e: Throwable) {
            throwable = e
        }
        // cleanup must run even when the collector was cancelled
        withContext(NonCancellable) {
            source.cancel()
            jobs.remove(id)
        }
        // Rethrowing here, not inside the catch, lets the caller see the error only once the id
        // has been released.
        throwable?.let { throw it }
    }
}
