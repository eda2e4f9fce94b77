/*
 * Streams cached product data into the collector, keying a memory-cache request by id and value
 * and passing refresh through.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Any?>.emitCachedFlow(
    value: Long,
    productRepository: ProductRepository,
    id: Int,
    refresh: Boolean
) {
    val key = ProductKey(id.toLong(), value)
    val request = ReadRequest(CacheType.MEMORY.flag, key, refresh, false)
    emitAll(CachedStream(productRepository.productCache.source, request, false).flow)
}
