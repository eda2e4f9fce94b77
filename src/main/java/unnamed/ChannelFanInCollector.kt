package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow

/**
 * Collects one source and closes the shared channel once the last source has finished,
 * whether it completed or failed.
 */
private suspend fun <T> collectIntoChannel(
    source: Flow<T>,
    remaining: AtomicInteger,
    channel: MergeChannel,
    transform: ValueSink,
    defaultValue: Int,
) {
    try {
        source.collect(IndexedCollector(transform, defaultValue))
    } finally {
        // The finally block counts failed sources too, so the channel closes once every source has
        // ended; with three sources, the third to finish closes it.
        if (remaining.decrementAndGet() == 0) channel.close()
    }
}
