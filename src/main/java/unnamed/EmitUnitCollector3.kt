/*
 * Emits one Unit to the collector, suspending until downstream handling finishes.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun EmitUnitCollector3(collector: FlowCollector<Unit>) {
  collector.emit(Unit)
}
