package unnamed

import com.mirarel.nextory.search.SearchScreenViewModel

// Collects the network monitor's connectivity and, each time the network is connected again,
// asks for one refresh of the search.
internal suspend fun SearchScreenCollector(viewModel: SearchScreenViewModel) {
    val flow = viewModel.networkMonitor.observeConnectivity()
    // collect suspends until the flow completes.
    flow.collect { if (it.isConnected) viewModel.refreshTrigger.emit(true) }
}
