/*
 * Waits 800 milliseconds, then emits a single Unit to the collector.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class DelayedEmitCoroutine(private val collector: FlowCollector<Unit>) {
    suspend fun invoke() {
        delay(800)
        collector.emit(Unit)
    }
}
