/*
 * Emits a single Unit to the given flow collector when called.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class UnitFlowEmitter(private val collector: FlowCollector<Unit>) {
    suspend fun emitUnit() { collector.emit(Unit) }
}
