/*
 * Repeatedly waits on the holder's event and action channels and hands each received value to the
 * receiver built for that channel.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select

suspend fun CoroutineScope.ChannelSelectLoop(channels: ViewModelBase2Holder) {
    // Serve whichever channel delivers first, until the scope is cancelled
    while (isActive) {
        // Each select takes one value from whichever channel is ready first and leaves the other
        // channel for the next pass.
        select<Unit> {
            (channels.eventChannel as Channel<Any?>).onReceive(
                FirstChannelReceiver(channels, null) as suspend (Any?) -> Unit
            )
            (channels.actionChannel as Channel<Any?>).onReceive(
                SecondChannelReceiver(channels, this@ChannelSelectLoop, null) as suspend (Any?) -> Unit
            )
        }
    }
}
