/*
 * Collects the model's sourceFlow into a HomeCardCollector built around a HomeCardUpdate for the
 * same model, dropping consecutive equal values; suspends until the flow ends or is cancelled.
 */
package unnamed

import com.mirarel.nextory.homecard.HomeCardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

class HomeCardFlowCollector(val model: HomeCardViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = model.sourceFlow.distinctUntilChanged()
        val update = HomeCardUpdate(model, 0)
        flow.collect(HomeCardCollector(LambdaWrapper(update, 22), model, 0))
    }
}
