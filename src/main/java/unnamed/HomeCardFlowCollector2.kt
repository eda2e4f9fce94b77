/*
 * Streams non-null values from a state source found inside the view model's preferences pair. Each
 * latest value is transformed, upstream errors are absorbed, and upstream work runs on the pair's
 * dispatcher before results are forwarded.
 */
package unnamed

import com.mirarel.nextory.homecard.HomeCardViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

/**
 * Collects the non-null values of the state source behind [HomeCardViewModel]
 * and hands them back to the view model.
 */
class HomeCardFlowCollector2(
    private val viewModel: HomeCardViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val preferences = viewModel.preferences
        // Each cast throws ClassCastException if the object has another type; transformLatest
        // cancels an unfinished transform when a newer value arrives.
        val sessionManager = (preferences.first as ServiceContainer).sessionManager as ObjectPair
        (sessionManager.second as StateSource).observe()
            .filterNotNull()
            .transformLatest(FlowTransformLambda(null, sessionManager, 13))
            .catch(FlowCatchLambda(3, 1, null))
            .flowOn(preferences.second as CoroutineDispatcher)
            .collect(FlowCollectorAdapter(HomeCardUpdateSource(viewModel, 2), 24))
    }
}
