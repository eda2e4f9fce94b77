/*
 * Works as a flow transform: for each upstream value it forwards every value of an inner flow
 * picked by arity. The category branch joins a category flow, moved onto the use case's IO
 * dispatcher, with a flow rebuilt on each refresh event. The magazine branch ignores the value and
 * forwards observed magazine products.
 */
package unnamed

import com.mirarel.nextory.database.category.CategoryEntity
import com.mirarel.nextory.models.product.ProductType
import com.mirarel.nextory.subcategories.SubCategoriesViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

// arity 0 emits the category with its subcategories for the received id, any other value emits magazines.
final class SubCategoriesFlow2(private val viewModel: SubCategoriesViewModel, private val arity: Int) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<Any?>, value: Any?) {
        if (arity == 0) {
            // The value must be a Number, so an Int or a Long is accepted and null throws.
            emitCategories(flowCollector, (value as Number).toLong())
        } else {
            emitMagazines(flowCollector)
        }
    }

    private suspend fun emitCategories(collector: FlowCollector<Any?>, category: Long) {
        // The Long id is narrowed back to Int, so 42L becomes 42.
        val baseFlow: Flow<CategoryEntity> = viewModel.productUseCase.observeCategoryWithoutSubcategories(viewModel.route.categoryId, ProductType.BOOK, category.toInt())
        // flowOn moves the base flow and this mapping onto the IO dispatcher, while collection
        // stays in the caller's context.
        val mapper = MappedFlow(baseFlow, 28).flowOn(viewModel.productUseCase.ioDispatcher)

        // onStart runs its action before any refresh event is collected, so the branch below
        // starts without waiting for a refresh.
        val onStart = viewModel.refreshEvents.onStart(EmitUnitCollector2(2, null))
        // transformLatest cancels the block still running for an earlier refresh as soon as a new
        // one arrives.
        val transformed = onStart.transformLatest(SubCategoriesFlow(null, viewModel, category, 1))
        val combined = FlowOperators.combine(mapper, transformed, ViewModelSuspendLambda2(viewModel, null, 11))
        // emitAll suspends this call until the combined flow completes or the collector is
        // cancelled.
        collector.emitAll(combined)
    }

    private suspend fun emitMagazines(collector: FlowCollector<Any?>) {
        val flow = viewModel.productUseCase.observeProducts(ProductType.MAGAZINE)
        collector.emitAll(flow)
    }
}
