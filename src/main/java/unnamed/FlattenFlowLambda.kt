package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlattenFlowLambda(private val op: Int) : suspend (FlowCollector<*>, Array<out Any>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<*>, params: Array<out Any>) {
        // Safe to emit Any after the cast since the collector's element type is erased at runtime.
        val collectorErased = collector as FlowCollector<Any>
        if (op == 0) { // emit the array of objects
            collectorErased.emit(params)
        } else { // emit the first object that is not EmptyAttachment
            // Falls back to EmptyAttachment when params is empty or holds only EmptyAttachment.
            val t = params.firstOrNull { it != EmptyAttachment } ?: EmptyAttachment
            collectorErased.emit(t)
        }
    }
}

/** Sentinel for an absent value among the combined parameters. */
object EmptyAttachment
