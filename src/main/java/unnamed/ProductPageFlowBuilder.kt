/*
 * Builds a paged product stream for the query, combining a ProductPageRemoteMediator made from the
 * repository's DAOs, database and remote source with a paging source factory for the given page
 * and query.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun FlowCollector<Any?>.emitProductPages(
    trigger: Int,
    pageSize: Int,
    query: ItemSelectionFragment,
    repository: ProductRepository,
    ignoreCache: Boolean,
    page: Int,
) {
    // pageSize fills both config slots that take it.
    val config = PageLoadConfig(pageSize, true, pageSize, 50)
    val remoteMediator = ProductPageRemoteMediator(
        query,
        repository.productPageDao,
        repository.productPageKeyDao,
        repository.database,
        repository.remoteSource,
        repository.errorLogger,
        ignoreCache,
    )
    val pagingSourceFactory = ProductPagingSourceFactory(repository, page, query)
    val pageFlow = PagedDataStream(PagingSourceLoader(pagingSourceFactory, null), config, remoteMediator).flow
    // emitAll collects the mapped flow into this collector and suspends until that flow completes.
    emitAll(MappedFlow(pageFlow, 18))
}
