/*
 * Sends every element of the flow into the producer channel, suspending while the channel is full.
 */
package unnamed


import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

class FlowChannelForwarder(
    private val flow: Flow<Any?>,
    private val channel: ProducerScope<Any?>,
) {
    suspend fun forward() {
        flow.collect { channel.send(it) }
    }
}
