/*
 * Collects each non-null home value from the view model into an EventCollector built around the
 * navigator.
 */
package unnamed

import com.mirarel.nextory.home.HomeViewModel
import kotlinx.coroutines.flow.filterNotNull

suspend fun HomeCollectionCoroutine(
    viewModel: HomeViewModel,
    viewCallback: MainNavigator
) {
    viewModel.homeFlow.filterNotNull().collect(EventCollector(viewCallback, 21))
}
