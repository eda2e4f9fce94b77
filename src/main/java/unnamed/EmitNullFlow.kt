/*
 * Emits a single null value to the collector and returns.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> EmitNullFlow(emit: FlowCollector<T?>) {
    emit.emit(null)
}
