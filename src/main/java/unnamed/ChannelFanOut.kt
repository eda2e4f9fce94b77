package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel

/**
 * Runs [transform] on every item as a deferred in the given scope and awaits all results.
 * The shared channel of size [capacity] bounds how many transforms run at once.
 */
public class ChannelFanOut<T, R>(
    private val capacity: Int,
    private val items: Iterable<T>,
    private val transform: suspend (T) -> R,
) {
    public suspend operator fun invoke(support: CoroutineScope): List<R> {
        // Each running transform holds one slot, so at most capacity run at once; capacity must
        // allow at least one send to proceed.
        val channel = Channel<Unit>(capacity)
        val deferreds = items.map { item ->
            support.async {
                channel.send(Unit)
                try {
                    transform(item)
                } finally {
                    // Frees the slot even when transform throws, so waiting items still start.
                    channel.receive()
                }
            }
        }
        // Fails if any transform fails, discarding the other results.
        return deferreds.awaitAll()
    }
}
