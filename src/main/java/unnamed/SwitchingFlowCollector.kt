package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the upstream values selected by [caseIndex] to [downstream]. Only the case ConvertingFlow
 * passes is here (6: refresh signals); the other cases were selected by no caller in the tree.
 */
class SwitchingFlowCollector(val downstream: FlowCollector<Any?>, val caseIndex: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (caseIndex == 6 && value is RefreshSignal) downstream.emit(value)
    }
}
