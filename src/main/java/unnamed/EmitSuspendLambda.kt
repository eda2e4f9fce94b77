/*
 * Emits a single Unit into the receiving FlowCollector through its suspending emit call.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.emitUnit() {
    emit(Unit)
}
