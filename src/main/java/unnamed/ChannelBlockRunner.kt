/*
 * Runs the block against the channel and then cancels the channel, whether the block returns or
 * throws, but only while the scope is still active.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive

class ChannelBlockRunner<T>(
    val block: ChannelSyncSuspend<T>,
    val channel: Channel<T>,
) {
    suspend fun run(scope: CoroutineScope) {
        try {
            block(scope, channel)
        } catch (e: Throwable) {
            // The channel is cancelled before the exception is rethrown, so readers stop waiting
            // and the original error still propagates.
            if (scope.isActive) channel.cancel()
            throw e
        }
        if (scope.isActive) channel.cancel()
    }
}
