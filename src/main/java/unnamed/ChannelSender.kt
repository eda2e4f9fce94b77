package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException

class ChannelSender(
    private val store: ScopedFlowHolder,
    private val channel: Channel<Any?>,
) {
    /**
     * Wraps the channel in a ChannelRequest and forwards it to the dispatcher's event channel.
     */
    suspend fun send() {
        // A closed event channel is not an error here; send simply returns.
        try {
            val arg = ChannelRequest(channel)
            store.dispatcher.value.events.channel.send(arg)
        } catch (ex: ClosedSendChannelException) {
            // The target channel is already closed; the request is dropped.
        }
    }
}
