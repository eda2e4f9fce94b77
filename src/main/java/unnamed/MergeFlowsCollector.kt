/*
 * Merges two flows into one collector by launching one collect task per source from the
 * collector's own scope, all parented to a single shared Job. Both tasks share an atomic counter
 * and an exception state, and each gets its own index. The collector is then used as a producer
 * that suspends in awaitClose, and the shared job is handed to the close action.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class MergeFlowsCollector(
    val first: Flow<*>,
    val second: Flow<*>,
    val onError: FlowSink,
) : suspend (FlowCollector5) -> Unit {

    override suspend fun invoke(collector: FlowCollector5) {
        // Starts at the number of sources, two, and is shared by both tasks.
        val counter = AtomicInteger(2)
        val exceptionHandler = MergedValueSender(collector, null, onError)
        val exceptionState = TextAndImageBuilder(exceptionHandler)
        val job = Job()
        val flows = arrayOf(first, second)

        val indexedFlows = flows.withIndex()
        for ((index, flow) in indexedFlows) {
            val collectTask = ChannelFanInCollector(
                source = flow,
                counter = counter,
                flowCollector = collector,
                exceptionState = exceptionState,
                index = index,
                continuation = null,
            )
            // Each flow is collected in the collector's scope, parented to the shared job
            collector.launch(job, block = collectTask)
        }

        // The cast throws ClassCastException if the collector is not a ProducerCollector.
        val the = collector as ProducerCollector
        // Suspends until the producer closes.
        the.awaitClose(CancelJobAction(job))
    }
}
