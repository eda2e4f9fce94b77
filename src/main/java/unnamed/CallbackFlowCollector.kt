/*
 * Turns listener callbacks registered on the update state's manager into a flow. It collects that
 * flow with SwitchingFlowCollector2, which is given the outer producer scope.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

class CallbackFlowCollector(private val updateState: AppUpdateState) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val manager = updateState.manager
        // conflate keeps only the newest pending value when collection lags, so intermediate
        // updates may be skipped.
        val flow = callbackFlow(RegisterUpdateListener(manager, null)).conflate()
        flow.collect(SwitchingFlowCollector2(4, scope, updateState))
    }
}
