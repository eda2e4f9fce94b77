/*
 * Launches two child coroutines that forward each flow into the same producer channel at the same
 * time, so their items interleave in arrival order.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

suspend fun ProducerScope<Any?>.MergedFlowProducer(firstFlow: Flow<Any?>, secondFlow: Flow<Any?>) {
    launch {
        with(FlowExt) { firstFlow.flowToChannel(this@MergedFlowProducer) }
    }
    launch {
        FlowChannelForwarder(secondFlow, this@MergedFlowProducer).forward()
    }
}
