/*
 * Collects the channel as a single-use flow, handing each element to a ChannelItemCollector until
 * the channel closes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow

suspend fun ChannelFlowCollector(handler: FlowSource, scope: CoroutineScope, channel: Channel<Any?>) {
    channel.consumeAsFlow().collect(ChannelItemCollector(handler, scope))
}
