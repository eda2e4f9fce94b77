/*
 * Runs one of five numbered suspend actions; the constructor fixes which one. The two-argument
 * constructor always selects 1, keeping the host and channel for cleanup. The other constructor
 * takes any target and branch number, with element left null. No branch uses the first invoke
 * parameter; the second carries the data: a list to upsert, a product response, an error to
 * report, or a channel to drain into a writer.
 */
package unnamed

import com.mirarel.nextory.database.markets.MarketsDao
import com.mirarel.nextory.network.product.model.ProductResponse
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.withContext

// Several small suspend actions share this class; classId selects which one runs.
class ChannelSyncSuspend : suspend (Any?, Any?) -> Unit {
    /**
     * Selects the branch; 1 needs element set, so it must come from the host constructor.
     */
    val classId: Int
    val element: Any?
    val target: Any?

    constructor(host: ChannelHost, channel: Channel<*>) {
        classId = 1
        element = host
        target = channel
    }

    constructor(target: Any?, classId: Int) {
        this.classId = classId
        element = null
        this.target = target
    }

    /**
     * Casts are unchecked, so a wrong second argument fails only when its branch runs.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?) {
        when (classId) {
            0 -> {
                val list = second as List<Nothing>
                (target as MarketsDao).upsertAll(list)
            }
            1 -> {
                // NonCancellable lets the cleanup finish even if the calling coroutine is already
                // cancelled.
                withContext(NonCancellable, ChannelCleanupSuspend(element as ChannelHost, target as Channel<*>, null))
            }
            2 -> {
                val product = (second as ProductResponse).toProduct()
                (target as ProductSyncer).saveProducts(listOf(product), true)
            }
            3 -> {
                val error = second as Throwable
                val sink = (target as ErrorRelay).sink
                // The error reaches the sink as a failed Result, not as a thrown exception.
                sink.invoke(Result.failure<Unit>(error))
            }
            else -> {
                // Copies received values into the writer until END arrives or the channel closes.
                val writer = target as StreamWriter
                val channel = second as ReceiveChannel<*>
                try {
                    val iterator = channel.iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        // END marks the last element of the stream.
                        if (next === StreamWriter.END) {
                            StreamWriter.finish(writer)
                            break
                        }
                        writer.write(next)
                    }
                } finally {
                    // Runs on every exit, including cancellation or a failing receive, so the
                    // writer is always finished.
                    StreamWriter.finish(writer)
                }
            }
        }
    }
}
