/*
 * Collects the flow until it completes, passing each value to a SwitchingFlowCollector3 built from
 * the downstream collector, the load flag and the view model.
 */
package unnamed

import com.mirarel.nextory.home.MiniBarViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun MiniBarFlowCollector4(
    collector: FlowCollector<Any?>,
    flow: Flow<Any?>,
    loadFlag: LoadFlag,
    viewModel: MiniBarViewModel,
) {
    flow.collect(
        SwitchingFlowCollector3(
            collector,
            loadFlag,
            viewModel,
            2
        )
    )
}
