package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The values of the successful reads of a ResultWrapper stream (kind 2, UserViewModel restorePurchases). */
class FilterFlowMapper(val upstream: Flow<*>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.collect { if (it is ResultWrapper.Success<*>) collector.emit(it.value) }
}

/** The list values of a stream, skipping the rest (kind 6, UserViewModel restorePurchases). */
class FilterFlowWrapper(val upstream: Flow<*>, val kind: Int) : Flow<List<*>> {
    override suspend fun collect(collector: FlowCollector<List<*>>) =
        upstream.collect { if (it is List<*>) collector.emit(it) }
}
