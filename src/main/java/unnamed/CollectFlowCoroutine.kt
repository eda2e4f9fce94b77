/*
 * A suspend lambda that, when invoked with a downstream collector, collects the upstream flow
 * through a SubCategoriesCollector built from that collector, the context, view model and index.
 */
package unnamed

import com.mirarel.nextory.subcategories.SubCategoriesViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CollectFlowCoroutine(
    private val upstream: Flow<*>,
    private val collectContext: CollectContext,
    private val viewModel: SubCategoriesViewModel,
    private val index: Int
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        upstream.collect(SubCategoriesCollector(collector, collectContext, viewModel, index))
    }
}
