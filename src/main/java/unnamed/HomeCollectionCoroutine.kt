package unnamed

import com.mirarel.nextory.home.HomeViewModel
import kotlinx.coroutines.flow.filterNotNull

suspend fun HomeCollectionCoroutine(
    homeViewModel: HomeViewModel,
    appContent: MainNavigator
) {
    // Null home states are skipped; this suspends for as long as the flow keeps emitting.
    homeViewModel.homeFlow.filterNotNull().collect(EventCollector(appContent, 21))
}
