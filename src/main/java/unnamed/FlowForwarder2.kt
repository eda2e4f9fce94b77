/*
 * Forwards each value of the source's updates into the channel.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

internal class FlowForwarder2(
    private val source: FlowSource,
    private val channel: Channel<Any?>,
) {
    suspend fun run() {
        // trySend never suspends, so a value the channel cannot accept is not delivered.
        source.updates.collect { channel.trySend(it) }
    }
}
