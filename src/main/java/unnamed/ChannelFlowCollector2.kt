/*
 * Turns a source that registers and unregisters channels into a flow: the channel is registered
 * when collection starts and unregistered on completion, failure or cancellation.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Emits everything sent to an unbounded channel that the source fills while collected.
 */
private suspend fun FlowCollector<Any?>.ChannelFlowCollector2(source: ChannelEventSource, sendInitial: Boolean) {
  val channel = Channel<Any?>(Channel.UNLIMITED)
  // Registration waits for collection to begin, and consumeAsFlow allows this channel to be
  // collected once.
  val events = channel.consumeAsFlow().onStart { source.register(channel, sendInitial) }
  emitAll(flow { emitAll(events) }.onCompletion { source.unregister(channel) })
}
