/*
 * Combines reader state, page state and a third source, maps the result, and collects it through
 * an emitter tied to the fragment.
 */
package unnamed

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

suspend fun collectStateFlow(viewModel: AbstractReaderPageFragment) {
    val stateFlow = ConfirmDialog.combine(
        viewModel.readerViewModel.readerState,
        viewModel.commonPageViewModel.pageState,
        Adepter(viewModel, null)
    )
    val projectedFlow = MappedFlow(stateFlow, 1)
    val collector = LoadFlag()
    val flow = flow(PageStateEmitter(projectedFlow, null, collector, viewModel))
    flow.collect()
}
