/*
 * Emits a single Unit value into the given flow collector on each call.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class EmitUnitCollector2() {
    suspend fun run(collector: FlowCollector<Unit>) {
        collector.emit(Unit)
    }
}
