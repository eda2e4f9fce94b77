/*
 * Suspends until the optional deferred completes, then emits one StateUpdate with a null payload
 * unless skipEmit is set.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector

class DeferredFlowEmitter(
    private val deferred: CompletableDeferred<*>?,
    private val skipEmit: Boolean,
) {
    suspend fun invoke(collector: FlowCollector<StateUpdate>) {
        deferred?.await()
        if (!skipEmit) collector.emit(StateUpdate(StatePayload(null)))
    }
}
