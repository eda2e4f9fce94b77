package unnamed

import com.mirarel.nextory.models.product.ProductType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

@Suppress("UNCHECKED_CAST")
class ProductContentFlow(
    private val source: ProductFlowProvider,
    private val contentType: ProductType,
    private val useDefaultSource: Boolean
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /**
     * params.first may be any Number and params.second must be a Boolean; any other type throws
     * ClassCastException here.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val params = value as Pair<*, *>
        val categoryId = (params.first as Number).toLong()
        val isActive = params.second as Boolean

        val flow = source.remoteSource.run {
            if (useDefaultSource) {
                // categoryId is narrowed to Int, so an id outside the Int range wraps without
                // error.
                val query = DisplayModeQuery(categoryId.toInt(), DisplayMode2.Default)
                (third as ValueStore).observe(query, isActive)
            } else {
                val typeQuery = ProductTypeQuery(categoryId.toInt(), contentType)
                (second as ValueStore).observe(typeQuery, isActive)
            }
        }
        // Forwards every value of the chosen flow and returns only when that flow completes.
        collector.emitAll(flow)
    }
}

/** The key of the default categories store: a category read in a display mode. */
data class DisplayModeQuery(val query: Int, val mode: DisplayMode2)

/** The same key as CategoryListLoader (store 99's fetcher) names it. */
typealias DisplayMode2Request = DisplayModeQuery

/** How the categories are fetched (CategoryListLoader: 0 plain, 1 with a timeout). */
enum class DisplayMode2 { Default, WithTimeout }
