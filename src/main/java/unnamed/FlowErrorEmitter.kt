package unnamed

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

// Maps an error caught in a flow to a value emitted to the collector.
class FlowErrorEmitter(val kind: Int) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        when (kind) {
            // Kinds 0 and 1 wrap the cause in different result types for the collector.
            0 -> collector.emit(CaughtError(cause))
            1 -> collector.emit(FailedResult(cause))
            else -> {
                // The error is logged and replaced by a fallback value, so the flow keeps going.
                Log.e("FirebaseSessionsRepo", "Error reading stored session data.", cause)
                collector.emit(FeedbackScope(true, 1))
            }
        }
    }
}
