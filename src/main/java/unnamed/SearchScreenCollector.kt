package unnamed

import com.mirarel.nextory.search.SearchScreenViewModel

// Collects `networkMonitor.connectivityFlow` and passes each emitted value
// to a SearchFlowHandler bound to the view model.
private suspend fun collectSearchScreen(viewModel: SearchScreenViewModel) {
    val flow = viewModel.networkMonitor.connectivityFlow
    // The handler is built with kind 3, which selects its behaviour for connectivity values;
    // collect suspends until the flow completes.
    flow.collect(SearchFlowHandler(viewModel, 3))
}
