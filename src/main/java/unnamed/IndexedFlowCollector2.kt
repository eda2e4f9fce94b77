/*
 * Collects the flow with each element paired to its index, passing every pair to a
 * FlowEventCollector built from collector and 3.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.withIndex

class IndexedFlowCollector2(
    val flow: Flow<*>,
    val collector: FilteredEventFlow
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow.withIndex().collect(FlowEventCollector(collector, 3))
    }
}
