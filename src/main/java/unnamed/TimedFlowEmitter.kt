/*
 * Returns a per-id emitter that streams the product store for key (parentId, id) and forwards
 * every mapped value, bounded by the timeout.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

fun ProductRepository.getChilrenProductId(
    parentId: Long,
    timeout: Long
): suspend FlowCollector<Any?>.(Long) -> Unit = { id ->
    val request = storeRequest(ProductStoreKey(parentId, id), false)
    val responses = dataSource.productStore.stream(request)
    emitAll(TimeoutFlow(MappedFlow(responses, 21), timeout, 1))
}
