/*
 * Suspends collecting the view model's stateFlow into a HomeStateAction collector.
 */
package unnamed

import com.mirarel.nextory.home.HomeViewModel

internal suspend fun HomeFlowCollector3(viewModel: HomeViewModel) {
    viewModel.stateFlow.collect(HomeStateAction(viewModel, 0))
}
