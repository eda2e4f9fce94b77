package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a single null value to [collector].
 */
private suspend fun flowEmitAction(collector: FlowCollector<Any?>) {
            // Suspends until the collector has processed the null value before returning.
            collector.emit(null)
        }
