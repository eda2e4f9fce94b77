package unnamed

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filterNotNull

class StartCollectingJob(private val viewModel: CategoryClickHandler) {
    suspend fun start() {
        val dispatcher = AndroidUiDispatcher
        // The dispatcher is compared with itself, so the collecting branch is always taken.
        if (dispatcher == dispatcher) {
            // Non-null updates are collected with case 6 of the event collector.
            viewModel.dataSource.updates.filterNotNull().collect(FlowEventCollector(viewModel, 6))
        } else {
            withContext(dispatcher) {
                CollectNonNullFlow(viewModel).run()
            }
        }
    }
}
