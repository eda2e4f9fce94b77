/*
 * Feeds the view model's data source updates into the given EmissionScope. An optional processor
 * is attached to the scope first and shared by every stage. The stream then gets a start action,
 * is wrapped, has nulls dropped, is transformed and is collected, and collect suspends until the
 * flow completes.
 */
package unnamed

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class BookFlowCollector(
    private val processor: Processor?,
    private val viewModel: LibraryViewModel2,
) {
    suspend operator fun invoke(collector: EmissionScope) {
        // With no processor, null is handed to the start action, the filter collector and the
        // category sync alike.
        val stableProcessor = if (processor != null) FilterMapper.attach(collector, processor) else null

        val sourceFlow = viewModel.dataSource.updates
            .onStart(OnStartAction(stableProcessor, null))

        val filterCollector = FilterCollector(stableProcessor, viewModel, null)

        val updateFlow = flow(FlowCollectingLambda(sourceFlow, filterCollector, null))
            .filterNotNull()
            .let {
                FlowOperators.transformWith(
                    it,
                    ProductCategorySync(null, viewModel, stableProcessor, 1)
                )
            }

        updateFlow.collect(FlowCollectorImpl(collector))
    }
}
