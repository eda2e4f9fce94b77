package unnamed

import com.mirarel.nextory.models.product.ProductType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

@Suppress("UNCHECKED_CAST")
class ProductContentFlow(
    private val source: ProductRepository,
    private val contentType: ProductType,
    private val useDefaultSource: Boolean
) {

    /**
     * params.first may be any Number and params.second must be a Boolean; any other type throws
     * ClassCastException here.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, params: Pair) {
        val categoryId = (params.first as Number).toLong()
        val isActive = params.second as Boolean

        val flow = source.remoteSource.run {
            if (useDefaultSource) {
                // categoryId is narrowed to Int, so an id outside the Int range wraps without
                // error.
                val query = DisplayModeQuery(categoryId.toInt(), DisplayMode2.Default)
                (defaultSource as ProductDao2).load(query, isActive).toResultFlow()
            } else {
                val typeQuery = ProductTypeQuery(categoryId.toInt(), contentType)
                (typeSource as ProductDao2).load(typeQuery, isActive).toResultFlow()
            }
        }
        // Forwards every value of the chosen flow and returns only when that flow completes.
        collector.emitAll(flow)
    }
}
