/*
 * Turns the source's channel into a single-use flow and forwards each event to a
 * FlowEventCollector wrapping target.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeAsFlow

class CollectChannelEvents(
    private val source: FlowSource,
    private val target: FlowCollector5,
) {
    suspend fun collectEvents(scope: CoroutineScope) {
        source.channel
            .consumeAsFlow()
            .collect(FlowEventCollector(target, 7))
    }
}
