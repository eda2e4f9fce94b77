/*
 * Emits its single fixed Int to whichever flow collector it is given.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ConstantIntEmitter(private val value: Int) {
    suspend fun emitTo(collector: FlowCollector<Int>) {
        collector.emit(value = value)
    }
}
