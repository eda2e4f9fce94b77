/*
 * Emits false once to the given collector and does nothing else.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowEmitFalseLambda : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(false)
    }
}
