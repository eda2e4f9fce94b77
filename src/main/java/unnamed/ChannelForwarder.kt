/*
 * Relays values from a producer block to a flow collector: the block runs in a launched coroutine
 * that feeds a channel, while the caller emits each value it receives.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ChannelForwarder(
    private val collector: FlowCollector<Any?>,
    private val flowBlock: suspend (Channel<Any?>) -> Unit
) {

    suspend fun forward(scope: CoroutineScope) {
        val channel = Channel<Any?>()
        val job = scope.launch {
            ChannelSendJob(channel) { flowBlock(channel) }.invoke()
        }
        // The loop ends only once the channel is closed; the producer job is cancelled after that.
        for (x in channel) {
            collector.emit(x)
        }
        job.cancel()
    }
}
