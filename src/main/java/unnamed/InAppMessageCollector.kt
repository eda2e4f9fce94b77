/*
 * Fetches the in-app message for the view model's screen and emits one promo state: PromoAvailable
 * when the unwrapped value is a HomeCardPromo, and NoPromo for null or any other value.
 */
package unnamed

import com.mirarel.nextory.features.common.inappmessaging.InAppViewModel
import kotlinx.coroutines.flow.FlowCollector

class InAppMessageCollector(
    private val viewModel: InAppViewModel,
) : suspend (FlowCollector<PromoState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PromoState>) {
        val result = viewModel.redirectionHandler.fetchMessage(viewModel.screenName)
        val value = ResultUnwrapper.valueOrNull(result)
        val state: PromoState = if (value is HomeCardPromo) PromoAvailable(value) else NoPromo
        collector.emit(state)
    }
}
