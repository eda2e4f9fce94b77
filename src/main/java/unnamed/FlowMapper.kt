package unnamed

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.FlowCollector

// Each mode selects one transformation or filter applied to upstream values before they reach the downstream collector.
// Only the modes a caller uses are kept: 7 and 8 (CollectFlowCoroutine2, the work infos of a download queue).
class FlowMapper(val downstream: FlowCollector<Any?>, val mode: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            // Empty lists are dropped, so downstream only sees lists with at least one element.
            7 -> if ((value as List<*>).isNotEmpty()) {
                downstream.emit(value)
            }
            // Keeps only statuses that reached SUCCEEDED or FAILED. The list may come out empty
            // and is still emitted.
            else -> downstream.emit((value as List<*>).filter {
                val state = (it as WorkInfo).state
                state == WorkInfo.State.SUCCEEDED || state == WorkInfo.State.FAILED
            })
        }
    }
}
