/*
 * Wraps a downstream collector and transforms each value before passing it on, chosen by kind.
 * With kind 0, a list of product and media pairs becomes CategoryItem2 entries priced against
 * config. Any other kind maps PagingData through PageStateCombiner.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector2(
    private val collector: FlowCollector<Any?>,
    private val repository: LibraryListManager,
    private val config: SubscriptionAndTime,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A null list is forwarded as null rather than as an empty list.
                collector.emit((value as List<Pair<*, *>>?)?.map {
                    val production = it.first as Product
                    val productAssets = it.second as MediaUrls
                    CategoryItem2(
                        product = production,
                        state = productAssets,
                        pricing = repository.formatAccessService.buildPricePair(production, config)
                    )
                })
            }
            else -> {
                // Any kind other than 0 requires a PagingData value; anything else fails the cast.
                collector.emit(
                    (value as PagingData<Any>).map(PageStateCombiner(repository, config, null) as suspend (Any) -> Any)
                )
            }
        }
    }
}
