package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Emits the monitor's current state into the collector. */
internal class ProductFlowEmitter(
    private val owner: NetworkStatusMonitor,
) : suspend (FlowCollector<NetworkState>) -> Unit {

    /**
     * Emits a single snapshot of the state each time it is invoked.
     */
    override suspend fun invoke(collector: FlowCollector<NetworkState>) {
        val state = owner.currentState()
        collector.emit(state)
    }
}
