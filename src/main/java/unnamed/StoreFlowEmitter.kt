/*
 * Maps a write event to the flow emitted into the collector. A finished write yields a read flow
 * over the store's reader for the key, with failures routed to ReadErrorHandler. A started write
 * yields an empty flow. OnStartAction runs first and receives any write error that was kept.
 */
package unnamed

import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import org.mobilenativefoundation.store.store5.SourceOfTruth

suspend fun StoreFlowEmitter(
    collector: FlowCollector<Any?>,
    value: Any,
    requestTime: Long,
    store: StoreWriter,
    key: Any,
) {
    val event = value as WriteEvent
    // Only a write that finished after the request passes its error on
    val writeException: SourceOfTruth.WriteException? = if (requestTime < event.writeTime && event is WriteFinishEvent) {
        event.error
    } else {
        null
    }

    val flow = if (event is WriteFinishEvent) {
        // The flag tells ReadFlowBody whether this write finished after requestTime.
        flow(ReadFlowBody(store.delegate.reader(key), requestTime < event.writeTime, writeException)).catch(ReadErrorHandler(key))
    } else if (event is WriteStartEvent) {
        flowOf<ReadResponse>()
    } else {
        throw NoWhenBranchMatchedException()
    }

    collector.emitAll(flow.onStart(OnStartAction(writeException)))
}
