/*
 * Offers Unit to channel without suspending, runs block with arg, then always waits to receive
 * from channel, even if block throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

suspend fun CoroutineScope.channelBridge(channel: Channel<Unit>, block: suspend (Any?) -> Any?, arg: Any?): Any? {
    channel.trySend(Unit)
    try {
        return block(arg)
    } finally {
        channel.receive()
    }
}
