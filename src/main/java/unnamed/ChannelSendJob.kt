/*
 * Runs block with the channel inside a coroutineScope, then closes the channel normally once block
 * and its child coroutines finish, or closes it with whatever was thrown.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel

class ChannelSendJob(
    private val channel: Channel<Any?>,
    private val block: suspend (SendChannel<Any?>) -> Unit
) {

    suspend operator fun invoke() {
        try {
            coroutineScope {
                block(channel)
            }
            channel.close()
        } catch (e: Throwable) {
            channel.close(e)
        }
    }
}
