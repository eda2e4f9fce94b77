/*
 * Suspending lambda that emits a single Unit value to the given collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal val emitUnitCollector: suspend (FlowCollector<Unit>) -> Unit = { collector ->
    collector.emit(Unit)
}
