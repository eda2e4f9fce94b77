/*
 * Collects src into dst through a StageFlowCollector built with the fixed argument 26.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectCoroutine2(private val src: Flow<Any?>) {
    suspend operator fun invoke(dst: FlowCollector<Any?>) {
        src.collect(StageFlowCollector(dst, 26))
    }
}
