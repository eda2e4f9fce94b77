/*
 * Collects the flow with collectLatest, wrapping action with a collector built from the scope, so
 * each new value cancels the previous unfinished action.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class FlowCollectLatestSuspend(
    val flow: Flow<*>,
    val action: suspend (Any?, Any?) -> Unit
) : suspend (CollectorScope) -> Unit {

    override suspend fun invoke(scope: CollectorScope) {
        val collector = FlowEventCollector(scope)
        val latestAction = FlowCollectLatestAction(action, collector, null)
        flow.collectLatest(latestAction)
    }
}
