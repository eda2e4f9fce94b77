/*
 * Hands a ChannelSource wrapping the given channel and flag to the event bus of the scope held by
 * the source's lazy value; if that bus channel is closed for sending, the given channel is closed
 * instead.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.flow.FlowCollector

class ChannelSendCollector(
    private val source: ScopedFlowHolder,
    private val channel: Channel<Any?>,
    private val sendFlag: Boolean
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        try {
            val scope = (source.lazyValue as LazySerializer).value as CoroutineScopeImpl
            scope.eventBus.channel.send(ChannelSource(channel, sendFlag))
        } catch (ex: ClosedSendChannelException) {
            channel.close()
        }
    }
}
