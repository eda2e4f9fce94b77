/*
 * Collects the paging handler's action flow through a retrying collector that wraps the given
 * source.
 */
package unnamed

class ActionFlowCollector(private val handler: CategoryClickHandler) {

    suspend fun invoke(source: FlowSource2) {
        val paging: PagingHandler = handler.pagingHandler
        val retrying = RetryingCollector(paging, source, null)
        paging.actionFlow.collect(0, retrying)
    }
}
