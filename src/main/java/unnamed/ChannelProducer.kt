/*
 * Sends LoadingState into a producer channel, then runs source.load(request) on the source's
 * dispatcher and sends the LoadState it returns.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext

internal class ChannelProducer(
    private val source: ContextHolder2,
    private val request: ActivityResult2,
) {
    suspend fun ProducerScope<LoadState>.produce() {
        trySend(LoadingState)
        val result = withContext(source.dispatcher as CoroutineDispatcher) { source.load(request) }
        trySend(result)
    }
}
