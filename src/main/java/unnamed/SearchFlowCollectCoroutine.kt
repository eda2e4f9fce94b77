package unnamed

import com.mirarel.nextory.search.SearchScreenViewModel
import kotlinx.coroutines.flow.combine

class SearchFlowCollectCoroutine {

    suspend fun SearchScreenViewModel.collectSearchFlows() {
        // Emits only after both flows have produced a value, then on each new value from either.
        combine(refreshTrigger, resultsFlow, FlowCombineTransform(3, 3, null)).collect(SearchFlowHandler(this@collectSearchFlows, 2))
    }
}
