/*
 * Forwards each upstream value to a downstream collector, transformed in one of two ways chosen by
 * mode. With mode 0, a ProfileEntry is looked up in the product repository and passed on as a
 * ProductSelection. It becomes null when the entry is null, the product is missing or the product
 * is a magazine. Any other mode reads the value as a Boolean, stores its negation in the home UI
 * state and then emits Unit.
 */
package unnamed

import com.mirarel.nextory.home.HomeViewModel
import com.mirarel.nextory.models.product.ProductType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class HomeFlowCollector2(
    val downstream: FlowCollector<Any?>,
    val viewModel: HomeViewModel,
    val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val entry = value as ProfileEntry?

                val selection: ProductSelection? =
                    if (entry != null) {
                        val result = viewModel.productRepository.getProduct(entry.productId)
                        val product = result.dataOrNull() as Product?

                        if (product != null && product.type != ProductType.MAGAZINE) {
                            ProductSelection(entry.productId, entry.details)
                        } else {
                            null
                        }
                    } else {
                        null
                    }

                downstream.emit(selection)
            }
            else -> {
                // A true value sets isShowHomeScreenOnly to false, and a false value sets it to
                // true.
                val showHomeScreen = value as Boolean
                viewModel.uiState.update {
                    it.copy(isShowHomeScreenOnly = !showHomeScreen)
                }
                downstream.emit(Unit)
            }
        }
    }
}
