/*
 * Runs a read as a suspend call that pushes into the caller's collector. Two CompletableDeferred
 * locks decide when the fetcher and the writer side may proceed.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The flow behind a store read: emits the memory cache value first (unless memory is skipped),
 * then streams from the fetcher alone, or from the fetcher merged with the source of truth.
 */
class StoreReadFlow<Key : Any, Output : Any>(
    private val store: BookmarkStore<Key, Output>,
    private val request: FlowHolder<Key>
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(
        flowCollector: FlowCollector<StoreResponse<Output?>>
    ) {
        var memoryResponse: Output? = null
        // A set MEMORY bit means skip memory; then memoryResponse stays null and nothing is
        // emitted first.
        if ((request.flags and CacheType.MEMORY.flag) == 0) {
            memoryResponse = store.cache?.get(request.key)
        }

        memoryResponse?.apply {
            flowCollector.emit(StoreResponse(this, ResponseOrigin.Memory))
        }

        // With no writer, the fetcher is read without a lock; its last flag is true only when not
        // refreshing and memory already returned a value.
        val nextFlow = store.writer?.let { writer ->
            val diskLock = CompletableDeferred<Unit>()
            val networkLock = CompletableDeferred<Unit>()

            val networkFlow = store.read(request, networkLock, false)

            val skipDiskCache = (request.flags and CacheType.DISK.flag) != 0
            // When DISK is skipped, diskLock stays closed here and networkLock opens only once the
            // disk flow starts.
            if (!skipDiskCache) diskLock.complete(Unit)

            val diskFlow = flow { emitAll(writer.read(request.key, diskLock)) }.onStart {
                if (skipDiskCache) networkLock.complete(Unit)
            }

            // buffer(0) makes each send wait for the downstream to take the item.
            val merged = channelFlow<Any?> {
                launch { networkFlow.collect { send(it) } }
                launch { diskFlow.collect { send(it) } }
            }.buffer(0)

            flow<StoreResponse<Output?>> {
                merged.collect { emit(it as StoreResponse<Output?>) }
            }
        } ?: store.read(request, null, !request.refresh && memoryResponse != null) as Flow<StoreResponse<Output?>>

        flowCollector.emitAll(flow { nextFlow.collect { emit(it) } })
    }
}
