/*
 * Runs a DownloadBookCoroutine on one stored input and emits its single result to a collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowTransformCollector(
    private val transform: DownloadBookCoroutine,
    private val input: Any?
) {
    suspend fun collectTo(collector: FlowCollector<Any?>) {
        val result = this.transform.invoke(this.input)
        collector.emit(result)
    }
}
