package unnamed

import com.mirarel.nextory.bookcard.formats.FormatsViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
suspend fun collectFormats(viewModel: FormatsViewModel) {
    // Null emissions are dropped before the formats source sees them.
    viewModel.bookRepository.observeBooks(viewModel.initialPage, false)
        .filterNotNull()
        .let { FormatsSourceFlow(14, it, viewModel) }
        .transformLatest {
            FormatsFlowCollector.EventCollector(viewModel, it)
        }
        .transformLatest { converted ->
            FormatsFlowCollector.FlowTransformer(viewModel, converted)
        }.collect { flowCollector ->
            EventCollector(viewModel, flowCollector)
        }
}
