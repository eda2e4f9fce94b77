/*
 * Emits a single Unit into the collector, suspending while it is handled.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun emitUnit(collector: FlowCollector<Unit>) {
    collector.emit(Unit)
}
