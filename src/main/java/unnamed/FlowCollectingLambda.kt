package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits null first, then forwards the source flow through the filtering collector.
suspend fun FlowCollector<Any?>.collectFiltered(flow: Flow<Any?>, filter: FilterCollector<Any?>) {
    val activityHolder = ActivityHolder2(null)
    // Collectors always see null before any value from the source flow.
    emit(null)
    flow.collect(SwitchingFlowCollector3(filter, activityHolder, this))
}
