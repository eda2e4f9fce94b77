/*
 * Takes the buffer's page items before starting loadJob, then emits each one to the collector in
 * order.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class EmitListCoroutine(private val flow: FilteredEventFlow) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val counter = flow.buffer.getPageItems()
        flow.loadJob.start()
        counter.forEach { collector.emit(it) }
    }
}
