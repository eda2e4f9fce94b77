/*
 * Gives a flow that first prepares a cached value from the writer's handler and takes a timestamp.
 * It then waits for a completion signal and emits the cached flow, transformed through a
 * StoreFlowEmitter.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class LatestSettingsCollector(
    val source: StoreWriter,
    val cacheObject: Any?,
    val done: CompletableDeferred<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val cacheValue = source.handler.prepare(cacheObject)
        val writerId = source.timestamps.now()
        val flowFromWriter = StoreFlowEmitter(null, writerId, source, cacheObject)
        try {
            // Nothing reaches the collector before done completes; if waiting fails or is
            // cancelled, the finally block still runs.
            done.await()
            // transformLatest cancels the emitter's work on the earlier value when a newer one
            // arrives.
            collector.emitAll(cacheValue.transformLatest(flowFromWriter))
        } finally {
            // Released on success and on failure alike
            source.handler.finish(cacheObject, cacheValue)
        }
    }
}
