package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies the suspending [transform] to [input] and emits the result to the collector.
 */
class FlowCollectorAdapter(
    private val transform: suspend (Any?) -> Any?,
    private val input: Any?
) {
    /**
     * transform finishes before anything is emitted; if it throws, nothing is emitted.
     */
    suspend fun collectTo(collector: FlowCollector<Any?>) {
        collector.emit(transform(input))
    }
}
