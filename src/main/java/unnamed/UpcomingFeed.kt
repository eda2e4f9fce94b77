package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter

// The upcoming products' feed of ViewModelFlowLambda 14 (BookRatingRepository).

/** What the feed pages from: the product API, the logger of failed pages and the product pagers' reload requests (list ids). */
class FeedData(val feedService: ProductApi, val logger: AppLogger, val refreshEvents: Flow<Int>, val products: ProductRepository)

val BookRatingRepository.feedData get() = FeedData(productRepository.productApi, appLogger, productRepository.reloadRequests, productRepository)

/** Kind 1: the reload requests of list [id] (the upcoming list is 0). */
@Suppress("UNUSED_PARAMETER")
fun TriggerFlow(requests: Flow<Int>, id: Int, kind: Int): Flow<Int> = requests.filter { it == id }

/** Each request pages [source] again (the product repository's pager over it). */
@Suppress("UNUSED_PARAMETER")
fun PagedFeedTransform(continuation: Any?, pageSize: Int, source: SeekMapLike, feedData: FeedData, cached: Boolean, kind: Int): suspend FlowCollector<Any?>.(Int) -> Unit =
    { emitAll(feedData.products.getProductsWithDatabasePaging(0, source)) }

/** The feed's pages as the screen takes them (kinds 8: upcoming products, 15: characters); handed on as they are. */
@Suppress("UNUSED_PARAMETER")
fun PagingDataFlow(pages: Flow<*>, kind: Int): Flow<*> = pages
